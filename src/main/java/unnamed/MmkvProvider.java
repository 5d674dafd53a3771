package unnamed;

import com.telmeno.core.base.utils.MmkvFactory;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

public class MmkvProvider {
    public static MMKV openMmkv(String source) {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvFactory.getMmkv(source);

        // prints the elapsed time only past a threshold of decades, i.e. practically never
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495730L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return mmkv;
    }
}
