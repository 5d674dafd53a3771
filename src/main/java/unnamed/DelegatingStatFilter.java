/*
 * Wraps another StatFilter so that a null delegate is tolerated. filter returns false when there
 * is no delegate, and otherwise returns the delegate's answer. The call is timed against a fixed
 * threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.statistics.support.StatFilter;

import org.json.JSONObject;

class DelegatingStatFilter implements StatFilter {

    private final StatFilter delegate;

    DelegatingStatFilter(StatFilter filter) {
        this.delegate = filter;
    }

    @Override
    public boolean filter(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // The && short-circuit skips the delegate call entirely when delegate is null.
        boolean hasEventName = delegate != null && delegate.filter(eventName, params);
        long executionTime = System.currentTimeMillis() - startTime;
        if (1697798495922L < executionTime) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasEventName;
    }

}
