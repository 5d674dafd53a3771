/*
 * Stores one JSON config string in an MMKV store under fixed keys and reads it back, either raw or
 * parsed into a ConfigBean with fastjson; saving and loading open the same store by cacheKey.
 */
package com.syvetor.basis.componentprovider.syh;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

public class ConfigCache {

    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static ConfigBean getConfig(){
        String valueStr = loadConfigJson();
        try {
            // Parse exceptions are swallowed, so callers get null instead and must check for it.
            ConfigBean jo = JSON.parseObject(valueStr,ConfigBean.class);
            return jo;
        } catch (Exception e) {
        }
        return null;
    }

    public static void saveConfig(String value){
        MMKV mmkvCache = MmkvManager.getInstance().getMmkv(cacheKey);
        if(mmkvCache != null){
            mmkvCache.encode(valueKey,value);
        }
    }

    public static String loadConfigJson(){
        MMKV mmkvCache = MmkvManager.getInstance().getMmkv(cacheKey);
        if(mmkvCache != null){
            // An empty string means either that no store was available or that nothing was saved
            // yet.
            String value = mmkvCache.decodeString(valueKey,"");
            return value;
        }
        return "";
    }
}
