package com.syvetor.drama.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.model.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * DataCenter loads the user info through DramaNetModel (Volley) from the back end named by drama.backend.host;
 * the answer, in the shape DataCenter parses (the user record under the data key: the keys are hidden strings,
 * so here the empty key), fills the balance and the user mode its callbacks hand out, and the calls after it within
 * the cache time are answered without a new request. Adding experience answers its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterUserInfoTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userMode", "mode-b");
        user.put("balanceInfo", new JSONObject().put("balance", 12.5));
        backEnd = LocalBackEnd.start(new JSONObject(java.util.Collections.singletonMap("", user)).toString());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // The stores' keys are hidden strings (all empty here): drop what earlier tests of this JVM left under them
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).remove("");
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void userInfoFromTheBackEndReachesTheCallbacks() throws Exception {
        DataCenter center = DataCenter.Companion.getInstance();

        // A forced reload (the one DataCenter makes after a member change), whatever an earlier test cached
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        center.refreshWithDrawable(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, await(loaded::get));
        assertEquals(1, backEnd.requestBodies().size());

        AtomicReference<String> mode = new AtomicReference<>();
        center.getUserMode(value -> {
            mode.set(value);
            return kotlin.Unit.INSTANCE;
        });
        AtomicReference<UserInfo.BalanceInfo> balance = new AtomicReference<>();
        center.getBalanceInfo(info -> {
            balance.set(info);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("mode-b", await(mode::get));
        assertNotNull(await(balance::get));
        assertEquals(12.5, balance.get().balance, 0.0001);
        // both answered from what the load cached
        assertEquals(1, backEnd.requestBodies().size());

        AtomicReference<Boolean> added = new AtomicReference<>();
        center.addUserExp(5L, ok -> {
            added.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, await(added::get));
    }
}
