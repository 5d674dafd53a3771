package com.syvetor.drama.innerbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import unnamed.ActivityTrack;

/**
 * The purchase page's presenter lists the VIP goods the back end (a local HTTP server, answering in the shape the
 * code parses; the keys are hidden strings, so the empty key) hands out with the user info; ordering one places the
 * order with the back end and pays it through Alipay: the pay stand-in answers unpaid, which ends on the page's
 * unpaid path and leaves the user no member; only when the test makes Alipay answer paid does the page hear success.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaInnerBuyPayTest {

    private ServerSocket server;
    private final AtomicInteger requests = new AtomicInteger();
    /** The member type the back end reports (0: none; 20: member), as after a payment it took */
    private final AtomicInteger memberType = new AtomicInteger(0);

    /** The page as the presenter sees it: what it was handed */
    private static class PageView implements IDramaInnerBuyView {
        final AtomicReference<List<? extends UserInfo.MemberInfo.MemberGoods>> goods = new AtomicReference<>();
        final AtomicReference<Boolean> orderResult = new AtomicReference<>();

        @Override
        public void goodsListCallback(List<? extends UserInfo.MemberInfo.MemberGoods> goodsList) {
            goods.set(goodsList);
        }

        @Override
        public void orderWithCommodityCallback(boolean success, String value) {
            orderResult.set(success);
        }

        @Override
        public void carouselDramasCallback(List<? extends DramaItem> dramaItemList, int centerPosition) {
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread serving = new Thread(this::serve, "back-end");
        serving.setDaemon(true);
        serving.start();
        System.setProperty(NetworkUtils2.HOST_PROPERTY, "http://127.0.0.1:" + server.getLocalPort());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).remove("");
        // A forced reload of the user info, whatever an earlier test of this JVM cached
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DataCenter.Companion.getInstance().refreshWithDrawable(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, await(loaded::get));
    }

    @After
    public void stopServer() throws Exception {
        PayTask.setPayResultForTests(null);
        System.clearProperty(NetworkUtils2.HOST_PROPERTY);
        server.close();
    }

    /**
     * Answers every request with the user record (goods and member state) in the envelope the code parses. A plain
     * socket server: the purchase API's requests carry a header
     * whose (hidden) name is empty, which the JDK's HttpServer does not take.
     */
    private byte[] answer() {
        try {
            JSONObject goods = new JSONObject()
                    .put("commodityId", "vip-30").put("commodityName", "VIP 30").put("memberType", 1)
                    .put("price", "30").put("firstPrice", "9.9").put("payTypes", new JSONArray().put(2));
            JSONObject user = new JSONObject().put("configInfo", new JSONObject()).put("memberInfo", new JSONObject()
                    .put("memberGoodsConfigs", new JSONArray().put(goods))
                    .put("userMemberInfo", new JSONObject().put("memberType", memberType.get())));
            return new JSONObject(Collections.singletonMap("", user)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                StringBuilder head = new StringBuilder();
                int c;
                while ((c = in.read()) != -1) {
                    head.append((char) c);
                    if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                        break;
                    }
                }
                Matcher length = Pattern.compile("(?i)content-length:\\s*(\\d+)").matcher(head);
                int remaining = length.find() ? Integer.parseInt(length.group(1)) : 0;
                while (remaining > 0 && in.read() != -1) {
                    remaining--;
                }
                requests.incrementAndGet();
                byte[] answer = answer();
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + answer.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(answer);
                out.flush();
            } catch (IOException e) {
                // closed: the test is over
            }
        }
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return value.get();
    }

    private static Boolean isMember() throws InterruptedException {
        AtomicReference<Boolean> member = new AtomicReference<>();
        DataCenter.Companion.getInstance().checkMemberStatus(value -> {
            member.set(value);
            return kotlin.Unit.INSTANCE;
        });
        return await(member::get);
    }

    @Test
    public void goodsFromTheBackEndAndAnUnpaidOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageView page = new PageView();
        DramaInnerBuyPresenter presenter = new DramaInnerBuyPresenter(page);

        presenter.loadGoodsList();
        List<? extends UserInfo.MemberInfo.MemberGoods> goods = await(page.goods::get);
        assertNotNull(goods);
        assertEquals(1, goods.size());
        assertEquals("vip-30", goods.get(0).commodityId);
        assertEquals("9.9", goods.get(0).firstPrice);
        assertEquals(Boolean.FALSE, isMember());

        int before = requests.get();
        presenter.orderWithCommodity(activity, goods.get(0).commodityId, 2);
        assertEquals(Boolean.FALSE, await(page.orderResult::get));
        assertTrue("the order went to the back end", requests.get() > before);
        assertEquals(Boolean.FALSE, isMember());
    }

    @Test
    public void onlyAPaymentAlipayReportsDoneEndsPaid() throws Exception {
        PayTask.setPayResultForTests(Collections.singletonMap("resultStatus", "9000"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageView page = new PageView();
        DramaInnerBuyPresenter presenter = new DramaInnerBuyPresenter(page);

        memberType.set(20);
        presenter.orderWithCommodity(activity, "vip-30", 2);
        assertEquals(Boolean.TRUE, await(page.orderResult::get));
        assertEquals(Boolean.TRUE, isMember());
    }

    @Test
    public void goodsWithoutAPriceStillGetTheirTrackingProperties() throws Exception {
        UserInfo.MemberInfo.MemberGoods goods = new UserInfo.MemberInfo.MemberGoods();
        assertNotNull(ActivityTrack.buildProperties(goods));
    }
}
