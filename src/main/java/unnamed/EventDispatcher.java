/*
 * Forwards calls to a fixed list of two StatsReporter objects, a RateLimiter and a
 * DailyDedupFilter, created in the constructor and shared through a lazily built singleton.
 * notifyPageState hands each its own settings, and notifyTrack and notifyAction reach every entry.
 * resolveFirst asks them in list order and returns the first positive answer, while reportEvent
 * logs directly without the list. Each public method times itself and prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
	private static volatile EventDispatcher sInstance;
	private ArrayList<StatsReporter> mSubjectList = new ArrayList<>();

	public EventDispatcher() {
		// Order matters: resolveFirst asks the RateLimiter first, so a positive result from it
		// means the DailyDedupFilter is never asked.
		mSubjectList.add(new RateLimiter());
		mSubjectList.add(new DailyDedupFilter());
	}

	public static EventDispatcher getInstance() {
		long startTime = System.currentTimeMillis();

		if (sInstance == null) {
			synchronized(EventDispatcher.class) {
				if (sInstance == null) {
					sInstance = new EventDispatcher();
				}
			}
		}

		{
			long endTime = System.currentTimeMillis();
			long cost = (endTime - startTime);
			if (cost > 1697798495591l) {
				System.out.println(cost + StringDecoder.decode(new byte[] {},
						new byte[] {}));
			}
		}

		return sInstance;
	}

	public void notifyPageState(int NOTI_MAX, int NOTI_TIME, int NOTI_PERCENT,
			List<String> NOTI_CODES_JSON) {
		long startTime = System.currentTimeMillis();

		for (StatsReporter subject : mSubjectList) {
			// Settings are routed by concrete type. A reporter of another type would get no
			// settings but would still receive the other calls.
			if (subject instanceof RateLimiter) {
				((RateLimiter) subject).configure(NOTI_MAX, NOTI_TIME);
			} else if (subject instanceof DailyDedupFilter) {
				((DailyDedupFilter) subject).configure(NOTI_PERCENT, NOTI_CODES_JSON);
			}
		}

		{
			long endTime = System.currentTimeMillis();
			long cost = (endTime - startTime);
			if (cost > 1697798495591l) {
				System.out.println(cost + StringDecoder.decode(new byte[] {},
						new byte[] {}));
			}
		}

	}

	public void notifyTrack(String category, String action, String label) {
		long startTime = System.currentTimeMillis();

		for (StatsReporter subject : mSubjectList) {
			subject.logError(category, action, label);
		}

		{
			long endTime = System.currentTimeMillis();
			long cost = (endTime - startTime);
			if (cost > 1697798495591l) {
				System.out.println(cost + StringDecoder.decode(new byte[] {},
						new byte[] {}));
			}
		}

	}

	public void reportEvent(String eventCode, String title) {
		long startTime = System.currentTimeMillis();

		// The logged code is the StringDecoder prefix followed by eventCode, and title is logged
		// beside it.
		String code = StringDecoder.decode(new byte[] {},
				new byte[] {}) + eventCode;
		LogUtils2.logInfo(code, title);

		{
			long endTime = System.currentTimeMillis();
			long cost = (endTime - startTime);
			if (cost > 1697798495591l) {
				System.out.println(cost + StringDecoder.decode(new byte[] {},
						new byte[] {}));
			}
		}

	}

	public int resolveFirst(String codeMajor, String title, String tagsJson, boolean needDeepScan,
			boolean needChunkScan) {
		long startTime = System.currentTimeMillis();

		for (StatsReporter subject : mSubjectList) {
			int kml_grid = subject.queryFlag(codeMajor, title, tagsJson, needDeepScan, needChunkScan);
			// A zero or negative value counts as no answer and the loop moves on. For example,
			// RateLimiter returning 0 and DailyDedupFilter returning 3 gives 3.
			if (kml_grid > 0) {
				{
					long endTime = System.currentTimeMillis();
					long cost = (endTime - startTime);
					if (cost > 1697798495591l) {
						System.out.println(cost + StringDecoder.decode(new byte[] {},
								new byte[] {}));
					}
				}
				return kml_grid;
			}
		}

		{
			long endTime = System.currentTimeMillis();
			long cost = (endTime - startTime);
			if (cost > 1697798495591l) {
				System.out.println(cost + StringDecoder.decode(new byte[] {},
						new byte[] {}));
			}
		}

		// 0 means no reporter returned a positive value.
		return 0;
	}

	public void notifyAction(String collectCategory, String createTime, String commDsp, int bit31,
			String videoUrl) {
		long startTime = System.currentTimeMillis();

		for (StatsReporter subject : mSubjectList) {
			subject.logEvent(collectCategory, createTime, commDsp, bit31, videoUrl);
		}

		{
			long endTime = System.currentTimeMillis();
			long cost = (endTime - startTime);
			if (cost > 1697798495591l) {
				System.out.println(cost + StringDecoder.decode(new byte[] {},
						new byte[] {}));
			}
		}

	}

}
