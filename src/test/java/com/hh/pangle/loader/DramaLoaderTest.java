/*
 * Calls DramaLoader directly instead of going through ComponentManager, and idles the main looper
 * before each check because answers are posted there. The first test initializes DPSdk itself and
 * covers a list of ids answered in one callback, a single found id, and an unknown id answered
 * with null. The last test calls the Kuaishou callback's onError by hand, with no SDK involved.
 */
package com.hh.pangle.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import unnamed.DramaInfo;

/**
 * The CSJ short-drama loader against the Pangle DP stand-in: requests come back on the main thread as DramaInfo,
 * each keeping the SDK's drama. The Kuaishou loader answers a request for dramas by id also when it fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaLoaderTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void dramasByIdsAndByIdComeBackAsDramaInfo() {
        // DPSdk is initialized here directly, with a debug config, rather than through the SDK
        // service.
        DPSdk.init(RuntimeEnvironment.getApplication(), "", new DPSdkConfig.Builder().debug(true).build());
        DramaLoader loader = new DramaLoader();

        List<DramaInfo> got = new ArrayList<>();
        loader.requestDramaByIds(Arrays.asList(1003L, 1001L), list -> {
            got.addAll(list);
            return Unit.INSTANCE;
        });
        // The list is still empty right after the call because the answer has not run yet.
        assertTrue(got.isEmpty());
        idle();
        assertEquals(2, got.size());
        for (DramaInfo info : got) {
            DPDrama drama = (DPDrama) info.extraData;
            assertEquals(drama.id, info.id);
            assertEquals(drama.title, info.title);
            // The SDK's index becomes current, and scriptName is copied as it is.
            assertEquals(drama.index, info.current);
            assertEquals(drama.scriptName, info.scriptName);
        }

        DramaInfo[] one = new DramaInfo[1];
        loader.requestDramaById(1005L, info -> {
            one[0] = info;
            return Unit.INSTANCE;
        });
        idle();
        assertNotNull(one[0]);
        assertEquals(1005L, one[0].id);

        // The slot is seeded with a non-null value, so a null afterwards shows that the callback
        // ran with null rather than never running.
        one[0] = new DramaInfo();
        loader.requestDramaById(999_999L, info -> {
            one[0] = info;
            return Unit.INSTANCE;
        });
        idle();
        assertNull(one[0]);
    }

    @Test
    public void allDramasAreCollectedPageByPage() {
        List<DramaInfo> got = new ArrayList<>();
        new DramaLoader().requestAllDramaFirstPage(list -> {
            got.addAll(list);
            return Unit.INSTANCE;
        });
        idle();
        // Exactly five dramas arrive across all pages.
        assertEquals(5, got.size());
    }

    @Test
    public void kuaishouDramasByIdsAnswerAlsoWhenTheRequestFails() {
        List<List<?>> answers = new ArrayList<>();
        // onError still calls the list callback exactly once, with an empty list, so a caller
        // waiting on dramas by id gets an answer even when the request fails.
        new DramaKSLoader.ChannelRequestCallback(list -> {
            answers.add(list);
            return Unit.INSTANCE;
        }).onError(40003, "request failed");
        assertEquals(List.of(List.of()), answers);
    }
}
