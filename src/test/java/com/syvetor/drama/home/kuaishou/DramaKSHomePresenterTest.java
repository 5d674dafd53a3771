/*
 * Checks that DramaKSHomePresenter delivers the user's balance from a local back end to its view,
 * and stops delivering once destroyed. Setup starts a server whose answer carries balance 3.75 and
 * clears the stored user record. The test then forces DataCenter to reload the user before the
 * presenter asks, so the balance comes from this server.
 */
package com.syvetor.drama.home.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.model.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Kuaishou home tab's presenter: the balance the back end reports for the user (local server, in the shape
 * DataCenter parses; its keys are hidden strings, so the empty key here) reaches the attached home view; once the
 * presenter is destroyed, the view gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaKSHomePresenterTest {

    private LocalBackEnd backEnd;

    /**
     * Keeps the last balance handed to it; the loading calls do nothing.
     */
    static final class RecordingView implements DramaKSHomeView {
        final AtomicReference<UserInfo.BalanceInfo> balance = new AtomicReference<>();

        @Override
        public void balanceInfoCallback(UserInfo.BalanceInfo balanceInfo) {
            balance.set(balanceInfo);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    }

    @Before
    public void startServer() throws Exception {
        JSONObject user = new JSONObject();
        user.put("balanceInfo", new JSONObject().put("balance", 3.75));
        backEnd = LocalBackEnd.start(new JSONObject(Collections.singletonMap("", user)).toString());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // Clears the stored record so the reload must go to the server.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).remove("");
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    /**
     * Runs the main looper in 50 ms steps with 20 ms sleeps until the reference is set or 10 s
     * pass; it returns quietly on timeout, so the asserts after it catch a missing value.
     */
    private static void idleUntil(AtomicReference<?> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void theBalanceFromTheBackEndReachesTheHomeView() throws Exception {
        // load the user afresh, whatever an earlier test of this JVM cached
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DataCenter.Companion.getInstance().refreshWithDrawable(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(loaded);
        assertEquals(Boolean.TRUE, loaded.get());

        DramaKSHomePresenter presenter = new DramaKSHomePresenter();
        RecordingView view = new RecordingView();
        presenter.setView(view);
        presenter.requestBalanceInfo();
        idleUntil(view.balance);
        assertNotNull(view.balance.get());
        // 3.75 is exact in binary, so the tolerance only guards the double comparison.
        assertEquals(3.75, view.balance.get().balance, 0.0001);

        presenter.destroy();
        // Cleared so that any delivery after destroy shows up as a non-null value.
        view.balance.set(null);
        presenter.requestBalanceInfo();
        // Nothing is awaited here, so the looper runs a fixed 200 ms to give a late callback its
        // chance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Destroy drops the presenter's view reference.
        assertNull(presenter.getView());
        assertNull(view.balance.get());
    }
}
