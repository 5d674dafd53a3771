package com.telmeno.core.base.utils;

import com.syvetor.basis.utils.MmkvManager;
import com.tencent.mmkv.MMKV;

/**
 * The ad core's way to open an MMKV store; the stores are the app's, opened by {@link MmkvManager}.
 */
public final class MmkvFactory {

    private MmkvFactory() {
    }

    public static MMKV getMmkv(String id) {
        return MmkvManager.getInstance().getMmkv(id);
    }

    public static MMKV create(String id) {
        return getMmkv(id);
    }
}
