/*
 * A lazily created singleton holds a fixed list of six handlers and hands work out to them.
 * loadAds and startAll each pass one task per handler to TaskExecutor.runInBackground; each task
 * calls that handler's load or activate with a callback. The callback forwards the handler's id
 * and the result string to DeviceActivator2.getInstance().reportActivation. The list is filled
 * once by the private constructor and is only iterated afterwards. Each method also measures its
 * own elapsed wall time and prints it only when it exceeds a fixed constant.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.deviceActivate.DeviceActivator2;

import java.util.ArrayList;
import java.util.List;

public class AdDispatcher implements AdLauncher {
    /**
     * Filled only by the constructor; loadAds and startAll iterate it in insertion order and
     * submit one task per entry.
     */
    private final List<AdHandler> handlers = new ArrayList<>();
    
    /**
     * Calls activate on one handler; the outer elapsed time includes the report only if the
     * handler invokes the callback before activate returns.
     */
    private void runActivation(AdHandler handler) {
        long startTime = System.currentTimeMillis();
        handler.activate(
            new AdHandler.AdCallback() {
                @Override
                public void onResult(String s) {
                    long callbackStart = System.currentTimeMillis();
                    // The result is reported under the id of the handler that produced it, which
                    // the anonymous callback captures from the enclosing parameter.
                    DeviceActivator2.getInstance().reportActivation(handler.getId(), s);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1697798495713L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495713L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Same flow as runActivation, but passes the loader through to handler.load, and results go
     * through the same reportActivation call as activation results.
     */
    private void runLoad(AdHandler handler, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        handler.load(loader, new AdHandler.AdCallback() {
            @Override
            public void onResult(String s) {
                long callbackStart = System.currentTimeMillis();
                DeviceActivator2.getInstance().reportActivation(handler.getId(), s);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1697798495712L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495713L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Initialization-on-demand holder: the first read of Holder.INSTANCE triggers Holder's class
     * initialization, which the JVM runs once and thread-safely, building the handler list; later
     * calls only read the field.
     */
    public static AdDispatcher getInstance() {
        long startTime = System.currentTimeMillis();
        long holderStart = System.currentTimeMillis();
        AdDispatcher instance = Holder.INSTANCE;
        long holderElapsed = System.currentTimeMillis() - holderStart;
        if (holderElapsed > 1697798495713L) {
            System.out.println(holderElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495713L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Override
    public void loadAds(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader submits no tasks, so no handler's load is invoked.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495713L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdHandler handler : this.handlers) {
            // The enhanced-for variable is fresh on each iteration, so each lambda captures its
            // own handler rather than the last one.
            TaskExecutor.runInBackground(() -> runLoad(handler, loader));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495713L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startAll() {
        long startTime = System.currentTimeMillis();
        for (AdHandler handler : this.handlers) {
            TaskExecutor.runInBackground(() -> runActivation(handler));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495713L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private so the only instance comes from Holder. EcpmTracker is obtained through its own
     * getInstance, while the other five handlers are new instances.
     */
    private AdDispatcher() {
        this.handlers.add(EcpmTracker.getInstance());
        this.handlers.add(new AdRevenueTracker());
        this.handlers.add(new EcpmPriceLoader());
        this.handlers.add(new EcpmReporter());
        this.handlers.add(new AdPositionCounter());
        this.handlers.add(new PersistentCounter());
    }

    /**
     * Nested holder class whose static field is initialized only when getInstance first reads it.
     */
    private static class Holder {
        private static final AdDispatcher INSTANCE = new AdDispatcher();
    }
}
