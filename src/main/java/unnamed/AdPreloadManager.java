/*
 * Coordinates ad loads so that requests for the same unit id share one in-flight load instead of
 * each starting its own. load() hands every call to a single-thread executor, so doLoad calls run
 * one at a time in submission order and the callback is answered on that worker thread. Two pieces
 * of state are shared between doLoad and the listeners it attaches: adCache maps a unit id to the
 * request leading its load plus the requests queued behind it, and loadingKeys lists unit ids
 * whose non-running request was let through. Listener callbacks clear that state when a load
 * succeeds or fails, and both containers are concurrent collections.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloadManager {

    /**
     * Per unit id, a map from the leading request to the queue of requests that joined it; doLoad
     * only adds a new key when the map is empty, so each map holds at most one key.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> adCache = new ConcurrentHashMap<>();
    /**
     * Unit ids whose non-running request was allowed through; an id is added after its listener is
     * attached and one occurrence is removed when that listener sees onAdLoaded or onAdFailed, and
     * since the add is unchecked the list can hold an id more than once.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    /**
     * A single worker thread means two doLoad calls never overlap, so the check-then-put sequences
     * inside doLoad are not interleaved with each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Extends the adapter so each anonymous listener in doLoad only has to override onAdFailed and
     * onAdLoaded; it also keeps the request it was built for.
     */
    private static class ListenerWrapper extends AdListenerAdapter {

        final AdWrapper request;

        public ListenerWrapper(AdWrapper request) {
            this.request = request;
        }
    }

    /**
     * Key for the per-unit maps and the pending queues; equality and hash are delegated to the
     * wrapped AdWrapper, so request must be set before the key is hashed or compared, otherwise
     * those calls throw NullPointerException.
     */
    private static class RequestKey {
        private AdWrapper request;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestKey)) {
                return false;
            }
            RequestKey other = (RequestKey) obj;
            return this.request.equals(other.request);
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }
    }

    // 返回该 unitId 下等待中的请求列表
    private List<RequestKey> findPendingListeners(AdWrapper request) {
        // A null unit id yields null, which makes the listeners in doLoad return early without
        // resetting anything or clearing adCache.
        String unitId = request.getUnitId();
        if (unitId == null) {
            return null;
        }
        // Because each per-unit map holds at most one key, the loop returns that key's queue; null
        // comes back when the unit has no entry or its map is empty.
        if (adCache.containsKey(unitId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> res = adCache.get(unitId);
            if (res == null || res.isEmpty()) {
                return null;
            }
            for (RequestKey key : ((AbstractMap<RequestKey, CopyOnWriteArrayList<RequestKey>>) res).keySet()) {
                CopyOnWriteArrayList<RequestKey> q = res.get(key);
                if (q != null) {
                    return q;
                }
            }
        }
        return null;
    }

    /**
     * The JVM initializes this holder, and so creates the instance, only on the first getInstance
     * call, and class initialization guarantees that happens once even under concurrent first
     * calls.
     */
    private static class SingletonHolder {
        private static final AdPreloadManager instance = new AdPreloadManager();
    }

    public static AdPreloadManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Decides whether this request should go ahead and reports through callback: true when another
     * load for the same unit id already covers it, false when this request is the one to proceed
     * or has no unit id. Example: running request A for unit u1 with no prior state gets false and
     * becomes the key of a new u1 map; non-running request B for u1 then finds that map non-empty,
     * is appended to A's queue and gets true; when A loads, B is reset and u1 leaves adCache.
     */
    private void doLoad(AdWrapper request, BooleanCallback<Boolean> callback) {
        String unitId = request.getUnitId();
        // Null or empty unit ids are answered false before any state is touched, so they are never
        // cached or queued.
        if (TextUtils.isEmpty(unitId)) {
            callback.onResult(false);
            return;
        }
        // 去重逻辑
        RequestKey deduplicateKey = new RequestKey();
        deduplicateKey.request = request;

        // The branch follows the request's own running state: a running request may become the
        // leader of its unit's queue, while a non-running one either joins an existing queue or is
        // let through and tracked in loadingKeys.
        if (request.isRunning()) {
            if (loadingKeys.contains(unitId)) {
                // 有正在加载的任务
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResult(true);
                return;
            }
            // 每次都能获取到一个非空的Map
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> map;
            if (adCache.containsKey(unitId)) {
                map = adCache.get(unitId);
                if (map == null) {
                    map = new ConcurrentHashMap<>();
                }
            } else {
                map = new ConcurrentHashMap<>();
                adCache.put(unitId, map);
            }
            // A non-empty map means a leader is already registered for this unit, so this request
            // is not registered a second time.
            if (!map.isEmpty()) {
                // 说明正在加载
                callback.onResult(true);
                return;
            }
            // 添加监听
            CopyOnWriteArrayList<RequestKey> pendingQueue = new CopyOnWriteArrayList<>();
            // The queue starts empty; non-running requests for this unit are appended to it by the
            // else branch until the leader's listener fires.
            map.put(deduplicateKey, pendingQueue);
            deduplicateKey.request.addListener(new ListenerWrapper(request) {
                @Override
                public void onAdFailed(String msg) {
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Every queued request is reset, then the whole unit entry is dropped so the
                    // next request for this unit starts fresh; when the list is null the method
                    // returns before that removal.
                    List<RequestKey> list = findPendingListeners(request);
                    if (list == null) {
                        return;
                    }
                    for (RequestKey item : list) {
                        item.request.reset();
                    }
                    adCache.remove(request.getUnitId());
                }

                @Override
                public void onAdLoaded() {
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Same cleanup as onAdFailed: a successful load also resets the queued
                    // requests and clears the unit's entry.
                    List<RequestKey> list = findPendingListeners(request);
                    if (list == null) {
                        return;
                    }
                    for (RequestKey item : list) {
                        item.request.reset();
                    }
                    adCache.remove(request.getUnitId());
                }
            });
            // False tells the caller that this running request now leads the load for its unit.
            callback.onResult(false);
            return;

        } else {
            // A non-running request joins the leader's queue when its unit already has a non-empty
            // map, and is answered true.
            if (adCache.containsKey(unitId)) {
                // 之前如果已经有缓存
                // 第一个是正在加载的任务
                ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> map = adCache.get(unitId);
                if (map != null && !map.isEmpty()) {
                    for (RequestKey key : ((AbstractMap<RequestKey, CopyOnWriteArrayList<RequestKey>>) map).keySet()) {
                        // 有任务
                        CopyOnWriteArrayList<RequestKey> pendingQueue = map.get(key);
                        if (pendingQueue == null) {
                            pendingQueue = new CopyOnWriteArrayList<>();
                            map.put(key, pendingQueue);
                        }
                        // 有正在加载的任务，此时要添加到任务中
                        pendingQueue.add(deduplicateKey);
                        // Returning inside the loop means only the first key is ever considered.
                        callback.onResult(true);
                        return;
                    }
                }
            }
            // 添加监听逻辑
            deduplicateKey.request.addListener(new ListenerWrapper(request) {
                @Override
                public void onAdFailed(String msg) {
                    // Removes one occurrence of the unit id when the load ends in either outcome;
                    // callbacks inherited from the adapter, such as onAdShowFailed, leave
                    // loadingKeys unchanged.
                    loadingKeys.remove(unitId);
                }

                @Override
                public void onAdLoaded() {
                    loadingKeys.remove(unitId);
                }
            });
            // The id is added after the listener is attached; a later running request for this
            // unit will find it here and be answered true.
            loadingKeys.add(unitId);
            callback.onResult(false);
        }

    }

    public void load(AdWrapper request, BooleanCallback<Boolean> callback) {
        // Returns at once; the decision arrives later through callback on the executor's thread,
        // in the order the execute calls were made.
        executor.execute(() -> doLoad(request, callback));
    }


}
