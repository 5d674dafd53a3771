package com.syvetor.drama.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.model.DramaNetModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A drama-detail request the data layer makes through the app's own network code (DramaNetModel →
 * NetworkUtils2 → Volley) reaches a local back end named by the drama.backend.host setting, and its
 * JSON answer comes back to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaBackendRequestTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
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

        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, error.get());
        assertNotNull(answer.get());
        assertEquals("102", answer.get().getJSONArray("data").getJSONObject(1).getString("id"));
        assertTrue(backEnd.lastRequestBody().contains("\"101\""));
        assertTrue(backEnd.lastRequestBody().contains(NetworkUtils2.getDeviceId(RuntimeEnvironment.getApplication())));
    }
}
