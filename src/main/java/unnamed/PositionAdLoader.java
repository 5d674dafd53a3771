/*
 * Receives the outcome of a position-config request as an AdListener and forwards it to one
 * AdListenerBase, posting each listener call through ThreadUtils2.execute. A config with at least
 * one item hands the first item's ad id to onAdReady. A missing or empty config, or a reported
 * failure, goes through dispatchToListener, which uses the id from setAdId when one is set and
 * otherwise reports the failure. logPrefix labels log lines and the stats event and scene is the
 * LogUtils2 tag, so setScene and setAdId need to run before results arrive to take effect.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.statistics.StatsReporter;

public final class PositionAdLoader implements AdListener {
    /**
     * Fallback id; when non-empty it turns any failure routed through dispatchToListener into a
     * success.
     */
    private String adId;
    /**
     * May be null, in which case results are logged but never delivered.
     */
    private final PositionAdLoader.AdListenerBase listener;
    private final String logPrefix;
    /**
     * Null until setScene runs; used only as the tag argument of LogUtils2 calls.
     */
    private String scene;

    public PositionAdLoader(String logPrefix, PositionAdLoader.AdListenerBase listener) {
        this.logPrefix = logPrefix;
        this.listener = listener;
    }

    /**
     * With no listener nothing is queued. Otherwise the choice between onAdReady and onLoadFailed
     * is made inside the task, so it uses the adId held when the task runs, not when this was
     * called; for example with adId "x", a failure with code -1 reaches the listener as
     * onAdReady("x").
     */
    private void dispatchToListener(int code, String message) {
        long time = System.currentTimeMillis();
        if(this.listener == null) {
            // elapsed-time trace; the threshold is never reached in practice
            time = System.currentTimeMillis() - time;
            if (time > 1697798495594L) {
                String elapsed = String.valueOf(time);
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    long runTime = System.currentTimeMillis();
                    // TextUtils.isEmpty treats null and an empty string alike, so both take the
                    // failure path.
                    if(TextUtils.isEmpty(PositionAdLoader.this.adId)) {
                        PositionAdLoader.this.listener.onLoadFailed(code, message);
                    } else {
                        PositionAdLoader.this.listener.onAdReady(PositionAdLoader.this.adId);
                    }

                    runTime = System.currentTimeMillis() - runTime;
                    if (runTime > 1697798495594L) {
                        String elapsed = String.valueOf(runTime);
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                }
            });
            time = System.currentTimeMillis() - time;
            if (time > 1697798495594L) {
                String elapsed = String.valueOf(time);
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Affects every dispatch whose task has not yet run.
     */
    public void setAdId(String adId) {
        long time = System.currentTimeMillis();
        this.adId = adId;
        time = System.currentTimeMillis() - time;
        if (time > 1697798495594L) {
            String elapsed = String.valueOf(time);
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    @Override
    public void onConfigLoaded(PositionConfigBean bean) {
        long time = System.currentTimeMillis();
        // The three checks guard the get(0) below; a null bean, a null list or an empty list goes
        // to the failure branch.
        if(bean != null && bean.getAdConfig() != null && !bean.getAdConfig().isEmpty()) {
            LogUtils2.logDebug(this.scene, this.logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Only the first item is used and later items are ignored; its id is passed on without
            // a null or empty check.
            final String configAdId = ((PositionConfigBean.PositionConfigItem)bean.getAdConfig().get(0)).getAdId();
            // This path calls the listener directly and never reads adId, so the fallback id
            // applies only to failures.
            if(this.listener != null) {
                ThreadUtils2.execute(new Runnable() {
                    @Override
                    public void run() {
                        long runTime = System.currentTimeMillis();
                        PositionAdLoader.this.listener.onAdReady(configAdId);
                        runTime = System.currentTimeMillis() - runTime;
                        if (runTime > 1697798495594L) {
                            String elapsed = String.valueOf(runTime);
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                    }
                });
            }

            time = System.currentTimeMillis() - time;
            if (time > 1697798495594L) {
                String elapsed = String.valueOf(time);
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            LogUtils2.logError(this.scene, this.logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Code -1 marks the missing-config case for the listener, together with a decoded
            // message.
            this.dispatchToListener(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            time = System.currentTimeMillis() - time;
            if (time > 1697798495594L) {
                String elapsed = String.valueOf(time);
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
        long time = System.currentTimeMillis();
        LogUtils2.logError(this.scene, this.logPrefix + message);
        // Each failure is also reported as a stats event, with 3 as its first argument, the log
        // prefix and the message, before the listener hears of it.
        StatsReporter.getInstance(AdCoreManager.getContext()).reportIntEvent(3, this.logPrefix, "", "", message);
        this.dispatchToListener(code, message);
        time = System.currentTimeMillis() - time;
        if (time > 1697798495594L) {
            String elapsed = String.valueOf(time);
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Read each time a log line is written, so lines logged before this call carry a null tag.
     */
    public void setScene(String scene) {
        long time = System.currentTimeMillis();
        this.scene = scene;
        time = System.currentTimeMillis() - time;
        if (time > 1697798495594L) {
            String elapsed = String.valueOf(time);
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Base for the consumer of PositionAdLoader: subclasses must implement onAdReady and may
     * override onLoadFailed.
     */
    public abstract static class AdListenerBase implements AdListener {
        /**
         * Final and empty, so a subclass cannot act on the raw config; the loader hands it only
         * the extracted id through onAdReady.
         */
        @Override
        @Deprecated
        public final void onConfigLoaded(PositionConfigBean bean) {
            long time = System.currentTimeMillis();
    
            time = System.currentTimeMillis() - time;
            if (time > 1697798495594L) {
                String elapsed = String.valueOf(time);
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }

        /**
         * Receives either the first config item's id or the fallback id given to setAdId.
         */
        public abstract void onAdReady(String adId);

        /**
         * Does nothing by default, so failures are dropped unless a subclass overrides it.
         */
        @Override
        public void onLoadFailed(int code, String message) {
            long time = System.currentTimeMillis();
    
            time = System.currentTimeMillis() - time;
            if (time > 1697798495594L) {
                String elapsed = String.valueOf(time);
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }
}
