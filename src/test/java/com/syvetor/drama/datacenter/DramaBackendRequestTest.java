/*
 * Checks, under Robolectric, that requests from the drama data layer reach a local back end
 * started before each test and stopped after it, and that its JSON answers come back through the
 * callbacks. Each test starts a call, then runs the main looper until a callback fires or a time
 * limit passes, so callbacks posted to the main thread can run. Tests that need a different answer
 * stop the default server and start their own, which the @After method then stops.
 */
package com.syvetor.drama.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.model.AwardBean;
import com.syvetor.drama.model.DramaNetModel;
import com.syvetor.drama.model.EarnProgressResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.DramaInfo;

/**
 * A drama-detail request the data layer makes through the app's own network code (DramaNetModel →
 * NetworkUtils2 → Volley) reaches a local back end named by the drama.backend.host setting, and its
 * JSON answer comes back to the listener. The signed requests (drama list, play progress) sign with the user's
 * token, which they ask of the account provider (ComponentManager → AccountService).
 */
@RunWith(RobolectricTestRunner.class)
public class DramaBackendRequestTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        // Default answer: a data array of two ids, which the detail test reads back.
        backEnd = LocalBackEnd.start("{\"data\":[{\"id\":101},{\"id\":102}]}");
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void dramaListRequestReachesTheLocalBackEnd() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<Object> error = new AtomicReference<>();

        DramaNetModel.Companion.getInstance().requestDetails(java.util.Arrays.asList("101", "102"), answer::set, error::set);

        // Waits up to 10 s: each pass runs queued main-looper tasks, then sleeps 20 ms so the
        // network work can progress; the loop ends on the first answer or error.
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, error.get());
        assertNotNull(answer.get());
        // The second array element carries id 102, so a match shows the answer is this server's
        // JSON; getString turns the number 102 into "102".
        assertEquals("102", answer.get().getJSONArray("data").getJSONObject(1).getString("id"));
        // The request body must carry the asked ids as quoted strings and the device id.
        assertTrue(backEnd.lastRequestBody().contains("\"101\""));
        assertTrue(backEnd.lastRequestBody().contains(NetworkUtils2.getDeviceId(RuntimeEnvironment.getApplication())));
    }

    /**
     * Wraps an AtomicReference as a Kotlin one-argument callback returning Unit, so DataCenter's
     * Kotlin callbacks can be passed from Java; one reference can serve both success and error,
     * and then either one ends the wait.
     */
    private static <T> kotlin.jvm.functions.Function1<T, kotlin.Unit> answered(AtomicReference<Object> into) {
        return value -> {
            into.set(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Test
    public void signedDramaListAndPlayProgressRequestsReachTheLocalBackEnd() throws Exception {
        // the award and progress answers under their (hidden, so empty) data key, and a kept user record, which the
        // award's handling updates (stored under the hidden key)
        backEnd.stop();
        backEnd = LocalBackEnd.start("{\"\":{\"playTime\":30}}");
        PreferenceStore store = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        store.putString("", "{}");
        store.apply();
        AtomicReference<Object> list = new AtomicReference<>();
        AtomicReference<Object> progress = new AtomicReference<>();
        DramaItem drama = new DramaItem();
        drama.gzdpDrama = new DramaInfo();
        drama.gzdpDrama.id = 101;

        // Success and error both write to the same reference, so the wait ends on either; the type
        // checks below tell which one arrived.
        DataCenter.Companion.getInstance().loadDramaItem(drama, answered(list), answered(list));
        DataCenter.Companion.getInstance().fetchDramaIndex(drama, 50, 1, answered(progress), answered(progress));
        LocalBackEnd.awaitOnMain(() -> list.get() != null && progress.get() != null);

        assertTrue(list.get() instanceof AwardBean);
        assertTrue(progress.get() instanceof EarnProgressResult);
        // At least one body per request; more may arrive.
        assertTrue(backEnd.requestBodies().size() >= 2);
    }

    @Test
    public void dramaListAnswerWithoutItsDataReachesTheErrorCallback() throws Exception {
        backEnd.stop();
        // An empty JSON object has no data field, which the list call must send to its error
        // callback.
        backEnd = LocalBackEnd.start("{}");
        AtomicReference<Object> list = new AtomicReference<>();
        AtomicReference<Object> error = new AtomicReference<>();
        DramaItem drama = new DramaItem();
        drama.gzdpDrama = new DramaInfo();

        DataCenter.Companion.getInstance().loadDramaItem(drama, answered(list), answered(error));
        LocalBackEnd.awaitOnMain(() -> error.get() != null);

        assertEquals("", error.get());
        // The success callback is never called.
        assertEquals(null, list.get());
    }
}
