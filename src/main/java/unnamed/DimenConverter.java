/*
 * Static px/dp conversions that delegate to DensityUtils, timing each call and printing the
 * elapsed milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class DimenConverter {

    public static int px2dp(float px) {
        long currentTimeMillis1697798495732 = System.currentTimeMillis();
        int px2dp = DensityUtils.px2dp(px);
        long currentTime1697798495732 = System.currentTimeMillis() - currentTimeMillis1697798495732;
        // Only the delegate call is timed, and the print never changes the value that is returned.
        if (currentTime1697798495732 > 1697798495732L)
            System.out.println(currentTime1697798495732 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return px2dp;
    }

    public static int dp2px(float dp) {
        long currentTimeMillis1697798495732 = System.currentTimeMillis();
        int dp2px = DensityUtils.dp2px(dp);
        long currentTime1697798495732 = System.currentTimeMillis() - currentTimeMillis1697798495732;
        if (currentTime1697798495732 > 1697798495732L)
            System.out.println(currentTime1697798495732 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dp2px;
    }


}
