/*
 * Parses a string map into seven fields. Three fields are read straight from matching map keys.
 * The other four are cut out of the raw params value, which is split on a separator and scanned
 * for known prefixes. The constructor does all the work, using stripPrefix to drop the matched
 * prefix and normalizeValue to optionally trim a wrapping marker, and the getters then return the
 * stored fields. A field whose key or prefix is absent stays null, and a null map leaves every
 * field null.
 */
package com.telmeno.core.support.commonsdk.aliapi;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;
import java.util.Set;

public class AliApiConfig {
    /**
     * Filled directly from the map by exact key match.
     */
    private String appKey;
    private String rawParams;
    private String token;
    private String bizCode;
    private String orderInfo;

    /**
     * These two, together with orderInfo and bizCode above, come only from pieces of rawParams.
     */
    private String partnerId;
    private String signature;

    public AliApiConfig(Map<String,String> params, boolean filterQuotes){
        if(params == null) return;
        Set<String> keys = params.keySet();
        // Keys other than the three recognised ones are ignored. TextUtils.equals tolerates a null
        // key, and a recognised key mapped to null leaves its field null.
        for(String key:keys){
            if(TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                appKey = params.get(key);
            }else if(TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                rawParams = params.get(key);
            }else if(TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                token = params.get(key);
            }
        }
        // The raw params hold several prefixed entries; each known prefix fills one field
        if (rawParams == null) return;
        // Each piece is tested against the prefixes in order and only the first match is used. A
        // piece that matches none is skipped, and a later piece with the same prefix overwrites an
        // earlier one.
        String[] vals = rawParams.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        for(String v:vals){
            if(v.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                // stripPrefix relies on startsWith having just confirmed that the piece begins
                // with this same prefix.
                partnerId = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), v),filterQuotes);
            }else if(v.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                orderInfo = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), v),filterQuotes);
            }else if(v.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                bizCode = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), v),filterQuotes);
            }else if(v.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                signature = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), v),filterQuotes);
            }
        }
    }

    /**
     * Returns val untouched when removeQuotes is false or val is null or empty. Otherwise it
     * removes one leading marker and then drops the last character if the value ends with the
     * marker. A value wrapped by the marker at both ends loses both, while one marked only at the
     * start keeps its end.
     */
    private String normalizeValue(String val, boolean removeQuotes){
        long startTime = System.currentTimeMillis();
        if(removeQuotes && !TextUtils.isEmpty(val)){
            if(val.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                val = val.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
            }
            if(val.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                val = val.substring(0, val.length() - 1);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Cuts off the first prefix.length() characters without checking that original really starts
     * with prefix; for example, a 3-character prefix on a 10-character piece leaves the last 7. An
     * original shorter than the prefix makes substring throw StringIndexOutOfBoundsException.
     */
    private String stripPrefix(String prefix,String original){
        long startTime = System.currentTimeMillis();
        String val = original.substring(prefix.length(), original.length());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Like the other getters, returns the parsed value, or null when the constructor found no
     * matching key or prefix.
     */
    public String getSignature() {
        long startTime = System.currentTimeMillis();
        String result = signature;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getBizCode() {
        long startTime = System.currentTimeMillis();
        String result = bizCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String result = appKey;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRawParams() {
        long startTime = System.currentTimeMillis();
        String result = rawParams;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getToken() {
        long startTime = System.currentTimeMillis();
        String result = token;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPartnerId() {
        long startTime = System.currentTimeMillis();
        String result = partnerId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getOrderInfo() {
        long startTime = System.currentTimeMillis();
        String result = orderInfo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports bizCode, appKey, token and rawParams only. partnerId, orderInfo and signature are
     * left out, though their text also appears inside rawParams.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + bizCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + token
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rawParams + StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
