package com.telmeno.core.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/**
 * The ad core's coin bridge (UserCoinHandler) adds coins through the user service the app's init registered with
 * ServiceLocator (the account service): the coin task goes through UserInfoManager to the back end named by
 * drama.backend.host (a local HTTP server here), and the coin account it answers comes back as a UserEventMessage
 * that the handler passes to its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCoinHandlerTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        backEnd = LocalBackEnd.start(new JSONObject().put("userCoin", 150).put("awardCoin", 30).toString());
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void addedCoinsReachTheCallback() throws Exception {
        AtomicReference<Integer> award = new AtomicReference<>();
        AtomicReference<Integer> coins = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        UserCoinHandler handler = new UserCoinHandler(RuntimeEnvironment.getApplication(), new CoinCallback() {
            @Override
            public void onUserInfoLoaded(UserInfoBean userInfo) {
            }

            @Override
            public void onAwardCoinReceived(int awardCoin) {
                award.set(awardCoin);
            }

            @Override
            public void onUserCoinChanged(int userCoin) {
                coins.set(userCoin);
            }

            @Override
            public void onCoinMessage(String message) {
                failed.set(String.valueOf(message));
            }

            @Override
            public void onCoinUpdateStart() {
            }

            @Override
            public void onCoinRequestFailed() {
                failed.set("coin request failed");
            }
        });

        handler.addCoin(30, 1, "task-9");

        long end = System.currentTimeMillis() + 10000;
        while (coins.get() == null && failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        handler.release();
        assertNull(failed.get());
        assertEquals(1, backEnd.requestBodies().size());
        assertEquals(Integer.valueOf(30), award.get());
        assertEquals(Integer.valueOf(150), coins.get());
    }
}
