/*
 * Builds the statistics filter: each call creates a new FilteringEventListener with a null
 * argument and returns it as a StatFilter.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.statistics.support.StatFilter;

public class StatisticsFactory {


    public StatFilter createStatisticsSupport() {
        long startTime = System.currentTimeMillis();
        // A new listener is made on every call and none is cached, so two calls return two
        // separate filters.
        FilteringEventListener listener = new unnamed.FilteringEventListener(null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

}
