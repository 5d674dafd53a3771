/*
 * Merges a map of query parameters into a URL string: keys that already carry a non-empty value
 * are rewritten in place by text replacement, and the rest are added with Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class UrlParamUtils {

    /**
     * Returns the URL untouched when url or key is empty. The key is spliced unescaped into the
     * replaceAll pattern and replacement, so regex or replacement metacharacters in it take
     * effect; the value goes through Uri.encode, whose output holds no dollar sign or backslash,
     * so it is inserted literally.
     */
    private static String replaceQueryParam(String url, final String key, final String value){
        long startTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)){
            url = url.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(value));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
    public static String appendParamsIfAbsent(String url, Map<String, String> params){
        long startTime = System.currentTimeMillis();
        // Parsed once from the incoming URL, so every presence check looks at the original query
        // even as url is rewritten below.
        Uri uri = Uri.parse(url);
        Map<String, String> neededAppend = new HashMap<>();
        for(Map.Entry<String, String> entry: params.entrySet()){
            String key = entry.getKey();
            // A key present with an empty value, as in ?a=, also counts as absent here and is
            // appended a second time.
            if(TextUtils.isEmpty(uri.getQueryParameter(key))){
                neededAppend.put(key, entry.getValue());
            }else {
                url = replaceQueryParam(url, key, entry.getValue());
            }
        }
        if(neededAppend.size() > 0) {
            // Re-parsed because replacements may have changed url; the builder encodes each
            // appended pair, and pairs come in HashMap order, which is unspecified.
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : neededAppend.entrySet()) {
                String key = entry.getKey();
                uriBuilder.appendQueryParameter(key, entry.getValue());
            }
            url = uriBuilder.toString();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
