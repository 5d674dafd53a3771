/*
 * Submits a coin task through the UserInfoManager singleton against a local back end that answers
 * with a fixed coin account (120 coins, 20 awarded). The test pumps the Robolectric main looper
 * until the task's callback reports success or failure, or until ten seconds pass. It then checks
 * that one request reached the server, that the callback saw the served values, and that the
 * manager's stored user info was updated.
 */
package com.telmeno.core.coin.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.net.LocalBackEnd;
import com.telmeno.core.base.common.account.UserInfoBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CoinCallback;

/**
 * A finished coin task is posted through UserInfoManager to the back end named by drama.backend.host (a local HTTP
 * server here); the coin account in its answer (status/data envelope, whose keys are hidden strings, so the empty
 * key) reaches the task's callback and becomes the user info UserInfoManager keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerCoinTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        JSONObject account = new JSONObject();
        account.put("userCoin", 120);
        account.put("awardCoin", 20);
        // These two numbers are what the test reads back; 120 is checked both on the callback's
        // bean and on the manager's stored info.
        backEnd = LocalBackEnd.start(account.toString());
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void aSubmittedCoinTaskUpdatesTheCoinAccount() throws Exception {
        // getInstance returns a shared manager, so getUserInfo at the end reads the state that
        // this submission leaves behind.
        UserInfoManager manager = UserInfoManager.getInstance(RuntimeEnvironment.getApplication());
        AtomicReference<UserInfoBean> answered = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();

        manager.submitCoinTask(1, 20, "task-1", new CoinCallback() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                answered.set(userInfo);
            }

            @Override
            public void onFail(String message) {
                failed.set(String.valueOf(message));
            }
        });

        // Deadline ten seconds out; if neither callback fires, both references stay null and
        // assertNotNull reports the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (answered.get() == null && failed.get() == null && System.currentTimeMillis() < end) {
            // Advancing the main looper by 50 ms runs callbacks posted to it, while the real sleep
            // gives the request thread time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checked before assertNotNull so a failure shows its message as the mismatch instead of a
        // bare null.
        assertEquals(null, failed.get());
        assertNotNull(answered.get());
        // Exactly one body recorded means the task was posted once, with no retry.
        assertEquals(1, backEnd.requestBodies().size());
        assertEquals(120, answered.get().getUserCoin());
        assertEquals(20, answered.get().getAwardCoin());
        assertEquals(120, manager.getUserInfo().getUserCoin());
    }
}
