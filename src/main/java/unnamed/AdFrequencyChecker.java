/*
 * Reports whether ad frequency control is switched on, using the GlobalConfigBean given at
 * construction. isFrequencyEnabled reads that config through getConfig, which returns the stored
 * reference unchanged.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;

public class AdFrequencyChecker {
    private final GlobalConfigBean config;

    /**
     * The bean is stored as given; a null bean is accepted and makes isFrequencyEnabled return
     * false.
     */
    public AdFrequencyChecker(GlobalConfigBean globalConfigBean) {
        this.config = globalConfigBean;
    }

    public boolean isFrequencyEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        // Null checks run left to right before each field read, so a missing config or
        // adFrequencyConfig gives false without a NullPointerException; only a status of exactly 1
        // counts as enabled, so 0 or 2 give false.
        if (getConfig() == null || getConfig().adFrequencyConfig == null || getConfig().adFrequencyConfig.status != 1) {
            z = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495715L) {
            System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public GlobalConfigBean getConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalConfigBean globalConfigBean = this.config;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495715L) {
            System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return globalConfigBean;
    }
}
