/*
 * Routes statistics events through one shared instance to a network-backed cache controller,
 * dropping any event that a local filter rejects. getInstance builds the instance lazily with
 * double-checked locking, and logEvent and flush forward to the delegate. setLocalFilter also
 * hooks the application's activity lifecycle, so the cache is flushed whenever the count of
 * started activities falls to zero, for instance when the last visible activity stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.cache.net.StatCacheNetController;
import com.telmeno.core.statistics.support.StatFilter;

import org.json.JSONObject;

public final class StatisticsCacheManager implements EventLogger {

    //缓存管理
    private static volatile unnamed.StatisticsCacheManager instance;
    /**
     * All logging and flushing ends up here. It is fixed at construction and shared by every
     * caller of getInstance.
     */
    private final EventLogger delegate;
    /**
     * Null means no filtering, so every event reaches the delegate until setLocalFilter is called.
     */
    private StatFilter localFilter;

    private StatisticsCacheManager(Context context) {
        delegate = new StatCacheNetController(context);
    }

    /**
     * Only the first caller's context is used to build the controller, and later calls return the
     * existing instance and ignore their argument. The volatile field and the second null check
     * under the class lock mean that two threads racing here create at most one instance.
     */
    public static unnamed.StatisticsCacheManager getInstance(Context context) {
        long start = System.currentTimeMillis();
		try {
			if (instance == null) {
				synchronized (unnamed.StatisticsCacheManager.class) {
					if (instance == null) {
						instance = new unnamed.StatisticsCacheManager(context);
					}
				}
			}
			return instance;
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495915L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }

    //刷新缓存
    @Override
    public void flush() {
        long start = System.currentTimeMillis();
		try {
			delegate.flush();
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495915L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }

    //局部本地过滤
    public void setLocalFilter(StatFilter localFilter) {
        long start = System.currentTimeMillis();
		try {
			this.localFilter = localFilter;
			IModuleSceneAdService iSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);

			// Each call registers a new callback with its own counter starting at zero, so
			// activities that started before registration are not counted.
			iSceneAdService.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

				// Holds started minus stopped activities since registration. It can go below zero
				// when an activity that started earlier stops, for example 0 to -1.
				private int activityCount;

				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
					long start = System.currentTimeMillis();
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onActivityStarted(Activity activity) {
					long start = System.currentTimeMillis();
					++activityCount;
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onActivityResumed(Activity activity) {
					long start = System.currentTimeMillis();
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onActivityPaused(Activity activity) {
					long start = System.currentTimeMillis();
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onActivityStopped(Activity activity) {
					long start = System.currentTimeMillis();
					// Only stopping, not pausing or destroying, lowers the count and may trigger a
					// flush.
					--activityCount;
					flushIfNoActivities();
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}

				// Flushes cached events once no activity is visible any more
				private void flushIfNoActivities() {
					long start = System.currentTimeMillis();
					try {
						// Any value of zero or less flushes, so a negative count from
						// earlier-started activities still triggers it. With two started
						// activities, the first stop leaves 1 and returns early.
						if (activityCount > 0) return;
						// Resolves to the outer StatisticsCacheManager.flush, because the callback
						// interface declares no flush of its own.
						flush();
					} finally {
						long elapsed = System.currentTimeMillis() - start;
						if (elapsed > 1697798495915L) {
							System.out.println(elapsed + StringDecoder.decrypt(
								new byte[]{}, new byte[]{}));
						}
					}
				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
					long start = System.currentTimeMillis();
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}

				@Override
				public void onActivityDestroyed(Activity activity) {
					long start = System.currentTimeMillis();
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1697798495915L) {
						System.out.println(elapsed + StringDecoder.decrypt(
							new byte[]{}, new byte[]{}));
					}
				}
			});
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495915L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }

    //事件
    @Override
    public void logEvent(String eventName, JSONObject eventParams) {
        long start = System.currentTimeMillis();
		try {
			// The filter returns true to reject an event. Rejected events skip the delegate and
			// only produce a debug log line containing the event name.
			if (localFilter == null || !localFilter.filter(eventName, eventParams)) {
				delegate.logEvent(eventName, eventParams);
			} else {
				LogUtils2.logDebug(StringDecoder.decrypt(
						new byte[]{}, new byte[]{}), StringDecoder.decrypt(
						new byte[]{}, new byte[]{}) + eventName + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
			}
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495915L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }
}
