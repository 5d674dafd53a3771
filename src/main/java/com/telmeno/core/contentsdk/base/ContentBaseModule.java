/*
 * Supplies this module's identity through the ContentCodeProvider contract: a numeric code taken
 * from BuildConfig and a name string decoded on request.
 */
package com.telmeno.core.contentsdk.base;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.module.BaseContentModule;
import com.telmeno.core.contentsdk.base.module.ContentCodeProvider;

public final class ContentBaseModule extends BaseContentModule implements ContentCodeProvider {

    @Override
    public int getCode() {
        long enterTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501723L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // VERSION_CODE is a compile-time constant, so changing it in BuildConfig changes what
        // callers receive here.
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public String codeName() {
        long enterTime = System.currentTimeMillis();
        // The name is decoded again on each call, not cached.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501723L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
