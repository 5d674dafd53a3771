/*
 * Holds one ad position's loading state and, on load, resolves its AdSource from the current
 * configuration and starts initialising it. load runs its checks in order: the Context, the
 * config, the source lookup, the source type and the minimum eCPM. Every exit after the Context
 * check logs through l1I1.Iil1liIIi and returns before loading is set. isReady needs both the
 * loading flag, set only once all checks pass, and the source's own readiness. setMinEcpm and
 * setSourceKey return this, so they chain before load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.loader.iiIiiI1i;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.I1lI;
import com.telmeno.core.adcore.core.iil11l;
import com.telmeno.core.adcore.core.iilIiil;
import com.telmeno.core.contentsdk.base.l1I1;

import com.syvetor.vipgift.StringDecoder;

public final class AdSlot2 {

    private String sourceKey;

    /**
     * With this default, the eCPM check in load only rejects a loader value below
     * Integer.MIN_VALUE, so it effectively passes until setMinEcpm is called.
     */
    private int minEcpm = Integer.MIN_VALUE;
    private final String positionId;
    private AdSource adSource;

    /**
     * Set true by load only after every check passes; onLoadFail clears it, and isReady requires
     * it.
     */
    private boolean loading;

    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // All three must hold; the null test guards the call on a slot whose lookup found no
        // source.
        boolean z = loading && adSource != null && adSource.isReady();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501744L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * A new slot starts not loading, with no source, no source key and the lowest minimum eCPM.
     */
    AdSlot2(String positionId) {
        this.positionId = positionId;
        loading = false;
    }

    public AdSlot2 setMinEcpm(int ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        this.minEcpm = ecpm;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501744L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public AdSlot2 setSourceKey(String sourceKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sourceKey = sourceKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501744L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Only a null or empty error logs and clears loading; a non-empty error leaves the slot
     * unchanged. The positionId parameter shadows the field, so the caller's id is logged, not
     * this slot's.
     */
    public void onLoadFail(String error, String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(error)) {
            l1I1.Iil1liIIi(positionId);
            loading = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501744L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void load(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        iilIiil config = iil11l.IIiIi1il();
        // A null Context returns silently; unlike the later exits, nothing is logged.
        if (context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798501744L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config == null) {
            l1I1.Iil1liIIi(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1697798501744L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Runs only once both the Context and the config are known non-null, before the source
        // lookup.
        AdSourceConfigCache.init(context);
        // Stored even when null, so after a failed lookup isReady stays false.
        this.adSource = I1lI.li1llI1ll(config).lIIIiiI(positionId);
        if (this.adSource == null) {
            l1I1.Iil1liIIi(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1697798501744L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Sources of these two types are refused: the method logs and returns without setting
            // loading or initialising them.
            if ((this.adSource instanceof com.telmeno.core.adcore.ad.source.li1llI1ll) || (this.adSource instanceof com.telmeno.core.adcore.ad.source.illIIl)) {
                l1I1.Iil1liIIi(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1697798501744L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            iiIiiI1i.li1llI1ll loadResult = iiIiiI1i.lIii1i(positionId);
            // A null loader result skips this check. Example: with minEcpm 100 and a result of 80,
            // the position and sourceKey are logged and load returns before loading is set.
            if (loadResult != null && loadResult.li1llI1ll() < this.minEcpm) {
                l1I1.Iil1liIIi(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sourceKey);
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1697798501744L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Set before the readiness test, so an already ready source makes isReady true at once
            // without a second init.
            this.loading = true;
            if (this.adSource.isReady()) {
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1697798501744L) {
                    System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Only a source that is not yet ready is initialised, with the same config used to
            // look it up.
            this.adSource.init(context, config);
            long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis8 > 1697798501744L) {
                System.out.println(currentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


}
