/*
 * Turns a JSON object whose values are RSA-encrypted strings into usable data. parseConfigMap
 * decrypts each root value through decrypt and reads four named fields from it through
 * parseFields, mapping each root key it reaches to a list. uploadConfig runs only when
 * AdCoreManager reports debug mode: it swaps each encrypted value for its decrypted JSON object
 * and logs the whole result. Decryption always goes through decrypt, which uses the single static
 * privateKey with RSAUtils. JSON errors are printed and swallowed, so callers get an empty or
 * partial result rather than an exception.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.encode.RSAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-instance state, so every method is a static helper sharing only the private key.
 */
public class EncryptedConfigParser {

    // 私钥
    private static final String privateKey =  StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 解析加密配置，返回每个根键解密后的字段列表
     */
    public static  Map<String, List<String>> parseConfigMap(String jsonConfig) {
        long ts = System.currentTimeMillis();

        // Returned as-is for null or empty input, so callers always get a map and never null.
        Map<String, List<String>> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(jsonConfig)) {

            long time4 = System.currentTimeMillis() - ts;
            if(time4>1697798495588L){
                System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return resultMap;
        }

        try {
            // Input that is not valid JSON throws here and lands in the catch below, which returns
            // whatever keys were already added.
            JSONObject rootJson = new JSONObject(jsonConfig);

            // 遍历所有根键
            Iterator<String> rootKeys = rootJson.keys();
            while (rootKeys.hasNext()) {
                String rootKey = rootKeys.next();
                // optString yields an empty string for a null value, which then skips decryption.
                String encryptedValue = rootJson.optString(rootKey);
                // A fresh list is made per key, so a key whose value is empty or decrypts to
                // nothing still appears in the map, mapped to an empty list.
                List<String> rootList = new ArrayList<>();

                if (!TextUtils.isEmpty(encryptedValue)) {
                    // 解密并解析字段
                    String decryptedJson = decrypt(encryptedValue);
                    if (!TextUtils.isEmpty(decryptedJson)) {
                        // Returns either four strings in fixed order, with missing keys given as
                        // "", or an empty list if the decrypted text is not JSON. For example,
                        // decrypted {"a":1} gives ["","","",""].
                        List<String> fields = parseFields(decryptedJson);
                        rootList.addAll(fields);
                    }
                }

                resultMap.put(rootKey, rootList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long time4 = System.currentTimeMillis() - ts;
        if(time4>1697798495588L){
            System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }


        return resultMap;
    }

    /**
     * 解密并输出完整的配置
     */
    public static void uploadConfig( String jsonConfig) {
        long ts = System.currentTimeMillis();


        // Outside debug mode the method returns at once, with no decryption and no logging.
        if(!AdCoreManager.isDebug()){
            long time4 = System.currentTimeMillis() - ts;
            if(time4>1697798495588L){
                System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }




        if (TextUtils.isEmpty(jsonConfig)) {
            // Only warns, because there is nothing to decrypt or log.
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{},new byte[]{}));

            long time4 = System.currentTimeMillis() - ts;
            if(time4>1697798495588L){
                System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        JSONObject rootJson;

        try {
            rootJson = new JSONObject(jsonConfig);

            // 遍历所有根键，将加密值替换为解密后的JSON对象
            Iterator<String> rootKeys = rootJson.keys();
            while (rootKeys.hasNext()) {
                String rootKey = rootKeys.next();
                String encryptedValue = rootJson.optString(rootKey);

                // Empty values are left untouched in the output, and only non-empty ones are
                // decrypted.
                if (!TextUtils.isEmpty(encryptedValue)) {
                    // 解密
                    String decryptedJson = decrypt(encryptedValue);

                    // 将解密后的JSON字符串转换为JSONObject
                    JSONObject decryptedValueJson = new JSONObject(decryptedJson);

                    // 用解密后的对象替换原值
                    rootJson.put(rootKey, decryptedValueJson);
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
            // One bad value discards every value already decrypted, so the log then shows just {}.
            rootJson = new JSONObject();
        }

        // Serialises the merged object as one compact line, which is appended to the log prefix
        // below.
        String completeConfig = rootJson.toString();
        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{},new byte[]{}) + completeConfig);

        long time4 = System.currentTimeMillis() - ts;
        if(time4>1697798495588L){
            System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 解析解密后JSON中的四个字段
     */
    private static List<String> parseFields(String decryptedJson) {
        long ts = System.currentTimeMillis();

        List<String> fields = new ArrayList<>();
        try {
            // If the decrypted text is not a JSON object, the list stays empty and the catch only
            // prints the error.
            JSONObject fieldJson = new JSONObject(decryptedJson);
            // The four lookups fill the list in this order, so callers read fields by position; ""
            // is the default when a key is absent.
            String firstField = fieldJson.optString( StringDecoder.decode(new byte[]{},new byte[]{}), "");
            String secondField = fieldJson.optString( StringDecoder.decode(new byte[]{},new byte[]{}), "");
            String thirdField = fieldJson.optString( StringDecoder.decode(new byte[]{},new byte[]{}), "");
            String fourthField = fieldJson.optString( StringDecoder.decode(new byte[]{},new byte[]{}), "");

            fields.add(firstField);
            fields.add(secondField);
            fields.add(thirdField);
            fields.add(fourthField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long time4 = System.currentTimeMillis() - ts;
        if(time4>1697798495588L){
            System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }


        return fields;
    }

    /**
     * RSA私钥解密
     */
    public static String decrypt(String encryptedData) {
        long ts = System.currentTimeMillis();

        // The result of RSAUtils is returned unchanged; callers test it with TextUtils.isEmpty
        // before parsing it.
        String decryptByPrivate = RSAUtils.decryptByPrivate(encryptedData,privateKey);
        long time4 = System.currentTimeMillis() - ts;
        if(time4>1697798495588L){
            System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return decryptByPrivate;

    }

}
