/*
 * Lazily created singleton that sends two kinds of requests through a JsonApiRequest client and
 * announces each one's progress on the default EventBus. Each request posts a start event, then a
 * completion or error event from the client's callbacks: paged requests use PageRequestEvent codes
 * 10, 12 and 11, URL requests use UrlRequestEvent codes 0, 1 and 2. Paged errors also pass through
 * NetErrorHandler before their event is posted.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.NetErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 描述:网络请求管理类，负责管理各种网络请求
 */
public class RequestManager2 {

    private static final int TIMEOUT_MS = 10 * 60 * 1000; // 10分钟
    private static volatile RequestManager2 instance; // 单例模式实例
    private final JsonApiRequest apiClient; // API客户端实例
    private Context appContext;        // 应用上下文
    private int retryCount;
    private int retryLimit;
    private long lastRequestTime;

    /**
     * 私有构造函数，确保单例模式
     *
     * @param context 上下文
     */
    private RequestManager2(Context context) {
        // The application context is kept rather than the caller's, so the long-lived singleton
        // does not hold on to an Activity.
        this.appContext = context.getApplicationContext(); // 获取应用上下文
        this.apiClient = new JsonApiRequest(appContext); // 初始化API客户端
    }

    /**
     * 处理请求错误
     *
     * @param error 错误对象
     */
    private void handleError(VolleyError error) {
        // Error handling runs before the code 11 event is posted, so subscribers see the event
        // only after the error has been handled.
        NetErrorHandler.handle(appContext, error); // 处理错误
        EventBus.getDefault().post(new PageRequestEvent(11)); // 发布错误事件
    }

    /**
     * 获取RequestManager实例，采用双重检查锁定单例模式
     *
     * @param context 上下文
     * @return RequestManager实例
     */
    public static RequestManager2 getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance; only the first caller's context is used and later ones are
        // ignored.
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2(context); // 创建实例
                }
            }
        }
        return instance;
    }

    /**
     * 请求页面数据
     *
     * @param eventType 事件类型
     * @param page      页码
     * @param limit     每页数量
     */
    public void requestPage(long eventType, int page, int limit) {
        // 发布请求开始事件
        EventBus.getDefault().post(new PageRequestEvent(10));

        // 发送页面数据请求
        apiClient.sendMetricsRequest(
                eventType,
                page,
                limit,
                response -> {
                    // 发布请求完成事件
                    EventBus.getDefault().post(new PageRequestEvent(12));
                },
                error -> {
                    // 处理错误
                    handleError(error);
                }
        );
    }

    /**
     * 请求URL数据
     *
     * @param url 请求URL
     */
    public void requestUrl(String url) {
        // 发布请求开始事件
        EventBus.getDefault().post(new UrlRequestEvent(0));

        // 发送字符串请求
        apiClient.sendStringRequest(
                url,
                new Response.Listener<JSONObject>() {
                    // The response body is not forwarded; subscribers receive code 1 with a null
                    // payload.
                    @Override
                    public void onResponse(JSONObject response) {
                        // 发布请求结果事件
                        EventBus.getDefault().post(new UrlRequestEvent(1, null));
                    }
                },
                new Response.ErrorListener() {
                    // URL errors only post code 2; unlike paged requests, they are not passed to
                    // NetErrorHandler.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 发布请求错误事件
                        EventBus.getDefault().post(new UrlRequestEvent(2));
                    }
                }
        );
    }
}
