/*
 * Acts as a chain handler that shows a general dialog through the support service. It parses the
 * uri as JSON, checks the action field and reads type, title, scene and position from a nested
 * object. Scene and position become a SceneAdPath for the dialog call. It returns true only once
 * the dialog call has returned without throwing; it returns false otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.services.ISupportService;

import org.json.JSONObject;

public class GeneralDialogLauncher extends ChainedHandler {

    @Override
    public boolean canHandleLocally(Context context, String uri) {
        long beginTime = System.currentTimeMillis();
        try {
            JSONObject uriInfo = new JSONObject(uri);
            String action = uriInfo.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The emptiness check rejects a missing action before the comparison.
            if(!TextUtils.isEmpty(action)&& action.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                JSONObject jsonObject = uriInfo.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
                if(jsonObject!=null){
                    // Missing fields default to 0 for type and an empty string for the text
                    // values, so the dialog is still requested.
                    int type = jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                    String title = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                    String scene = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                    String position = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                    SceneAdPath trackPath = new SceneAdPath(scene,position);
                    // An exception from locating the service or from the call is caught below and
                    // returns false.
                    ServiceLocator.get(ISupportService.class).LaunchGeneralDialog(context, type, title, trackPath);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        finally {
            long time = System.currentTimeMillis()-beginTime;
            if(time>1697798495717L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        // Reached when the action does not match or the nested object is absent.
        return false;
    }
}
