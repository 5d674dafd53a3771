/*
 * Decides whether a statistics event is dropped before upload, and otherwise passes the decision
 * to a wrapped filter. The filter method reads a list of event keys from the scene ad service,
 * compares the key with three decoded event names and reads one decoded field from the event's
 * JSON. It returns true to drop the event, or else the delegate's answer. Each exit path times
 * itself and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.statistics.support.StatFilter;

import java.util.List;

import org.json.JSONObject;

class FilteringEventListener implements StatFilter {

    /**
     * Next filter in the chain; when null, events not dropped here are kept.
     */
    private final StatFilter delegate;

    FilteringEventListener(StatFilter delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns true when the event is filtered out here; otherwise defers to the delegate.
     */
    @Override
    public boolean filter(String eventKey, JSONObject eventValue) {
        long startTime = System.currentTimeMillis();
        List<String> eventList = com.telmeno.core.base.services.ServiceLocator.get(IModuleSceneAdService.class).getFilterUploadEventList();
        // eventValue must not be null because optInt is called on it directly; a missing field
        // reads as 0 and so counts as zero.
        boolean isFieldZero = eventValue.optInt(StringDecoder.decode(new byte[]{/* empty array */},new byte[]{/* empty array */})) == 0;
        boolean isConfiged = eventList != null && eventList.size() > 0 && eventList.contains(eventKey);
        boolean isConfigedAndNot200 = isConfiged && eventValue.optInt(StringDecoder.decode(new byte[]{/* empty array */},new byte[]{/* empty array */})) != 200;
        boolean matchesFirstEvent = StringDecoder.decode(new byte[]{/* empty array */},new byte[]{/* empty array */}).equals(eventKey);
        boolean matchesSecondEvent = StringDecoder.decode(new byte[]{/* empty array */},new byte[]{/* empty array */}).equals(eventKey);
        boolean matchesThirdEvent = StringDecoder.decode(new byte[]{/* empty array */},new byte[]{/* empty array */}).equals(eventKey);

        // A key matching one of the three names never reaches the configured-list branch: if its
        // own rule fails, the delegate decides, even when the key is in the list.
        if (matchesFirstEvent || matchesSecondEvent || matchesThirdEvent) {
            if ((matchesSecondEvent && isFieldZero) || (matchesThirdEvent && isConfigedAndNot200)||(matchesFirstEvent&&isConfiged)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495922L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else if (isConfiged) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495922L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // The short-circuit avoids calling a null delegate and yields false in that case.
        boolean delegateResult = delegate != null && delegate.filter(eventKey, eventValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegateResult;
    }
}
