/*
 * Adds the entrance and source of a SceneAdPath to outgoing ad data, either as two query
 * parameters on a URL or as two fields inside a nested object of a JSON string. Both methods are
 * stateless. The URL form returns its input unchanged when it is empty, and the JSON form does the
 * same when the input fails to parse.
 */
package com.telmeno.core.statistics;

import android.net.Uri;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.ad.SceneAdPath;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPathParams {

    public static String appendPathToUrl(String originUrl, SceneAdPath sceneAdPath) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(originUrl)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1697798495915L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Null or empty input skips parsing and is handed back exactly as passed.
            return originUrl;
        }

        Uri.Builder builder = Uri.parse(originUrl).buildUpon();
        // appendQueryParameter encodes each value and adds it after any existing query, so a
        // parameter already present under the same name is kept alongside the new one rather than
        // replaced.
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdPath.getEntrance());
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdPath.getSource());
        String result = builder.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495915L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String appendPathToJson(String originJson, SceneAdPath sceneAdPath) {
        long startTime = System.currentTimeMillis();
        String result = originJson;

        final String trackerKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            JSONObject jObj = new JSONObject(result);
            // Tracking fields already under this key are kept and extended, while a missing key,
            // or one holding something other than an object, starts from a fresh object.
            JSONObject paramsJObj = jObj.optJSONObject(trackerKey);
            if (paramsJObj == null) {
                paramsJObj = new JSONObject();
            }
            paramsJObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdPath.getEntrance());
            paramsJObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneAdPath.getSource());
            jObj.put(trackerKey, paramsJObj);
            result = jObj.toString();
        } catch (JSONException e) {
            // result still holds originJson at this point, so a parse or put failure gives the
            // caller back the input unchanged.
            e.printStackTrace();
        }


        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495915L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
