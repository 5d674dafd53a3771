/*
 * Parses a JSON command and, when its type matches and a nested param object is present, turns
 * that param into an Intent for one of two web view activities and starts it. Values are read from
 * param with defaults and copied into many extras. The request URL is extended with a path built
 * from the scene and position ID before urlType picks the activity class. The boolean result
 * reports whether an activity was started: false for a non-matching command or any exception, true
 * otherwise. Elapsed time is computed on each of the three exit paths.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.launch.LaunchHelper;
import com.telmeno.core.adcore.web.CommonWebViewActivity;
import com.telmeno.core.adcore.web.CommonWebViewStyle1Activity;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.statistics.AdPathParams;

import org.json.JSONObject;

// Opens a web page activity described by a JSON command
public class WebPageOpener extends ChainedHandler {
    /**
     * Returns true only after startActivity has returned normally. An unparsable JSON string, an
     * empty or different type, a missing param object, or an exception while building or starting
     * the intent all yield false.
     */
    @Override
    public boolean canHandleLocally(Context context, String jsonStr) {
        // startTime is read again on every exit path to compute costTime.
        long startTime = System.currentTimeMillis();
        // The try covers parsing, intent building and startActivity, so an exception at any of
        // these steps ends in the catch block's false return.
        try {
            // Parse the JSON string into a JSONObject
            JSONObject params = new JSONObject(jsonStr);
            // Get the type from the JSON object
            String type = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Get the nested parameter object
            JSONObject param = params.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Check if the type is not empty and matches the expected command, and the param is not null
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && param != null) {
                // Get the urlType from the param
                int urlType = param.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Create a new Intent
                Intent intent = new Intent();
                // Put extras from the param into the intent
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), urlType);
                // optString gives an empty string for a missing key, so each of these extras is
                // put even when the JSON omits its source value.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // requestUrl is kept in a local because it is used three times: as its own extra,
                // as the base for the ad path URL, and in putLaunchExtras.
                String requestUrl = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestUrl);
                // The second argument of each optBoolean is used when the key is absent or not
                // convertible to a boolean, so some extras default to true and others to false.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));

                // Get the scene and positionId from the param
                String scene = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // scene and positionId are read once because they feed both their own extras and
                // the SceneAdPath below.
                String positionId = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Put the scene and positionId into the intent
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), positionId);

                // Create an adPath with the scene and positionId, and append it to the requestUrl
                SceneAdPath adPath = new SceneAdPath(scene, positionId);
                // currentUrl is requestUrl with the scene and position path appended; the original
                // requestUrl stays in its own extra, and this result goes under a separate key.
                String currentUrl = AdPathParams.appendPathToUrl(requestUrl, adPath);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), currentUrl);
                // Set the intent flags and put extra params from the param into the intent
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This optBoolean has no explicit default, so a missing key gives false. The
                // NEW_TASK flag set just above lets startActivity work when context is not an
                // Activity.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Both LaunchHelper calls run before the target class is chosen, so they apply to
                // either activity.
                LaunchHelper.putExtraFromJson(intent, param);
                // Put launch extras into the intent
                LaunchHelper.putLaunchExtras(intent, StringDecoder.decode(new byte[]{}, new byte[]{}), requestUrl);

                // If urlType is 1, start CommonWebViewStyle1Activity
                if (urlType == 1) {
                    // Only urlType 1 selects the Style1 activity, which also gets two extras fixed
                    // to false. A missing urlType reads as 0 through optInt and falls to the else
                    // branch.
                    intent.setClass(context, CommonWebViewStyle1Activity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    // If urlType is not 1, start CommonWebViewActivity
                    param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Any other urlType, for example 0 or 2, opens CommonWebViewActivity with no
                    // extra keys added.
                    intent.setClass(context, CommonWebViewActivity.class);
                }
                // Start the activity
                context.startActivity(intent);
            } else {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1697798495717L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // No activity is started on this path.
                return false;
            }
        } catch (Exception e) {
            // Exceptions are printed rather than rethrown, so malformed JSON or a failed launch
            // never reaches the caller.
            e.printStackTrace();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1697798495717L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495717L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when the matching branch ran through startActivity without throwing.
        return true;
    }
}
