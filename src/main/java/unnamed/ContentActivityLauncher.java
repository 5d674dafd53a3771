/*
 * Acts as a link in a ChainedHandler chain that opens ContentActivity for one action. It parses
 * the uri as JSON, compares its action field with a fixed value and, on a match, parses a nested
 * JSON string into ExtraInfo. Four ExtraInfo fields are put as Intent extras before launching. It
 * returns true whenever the action matches, even if nothing launched. It returns false when the
 * action differs or the uri is not valid JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.ExtraInfo;
import com.telmeno.core.contentsdk.content.ContentActivity;

import org.json.JSONObject;

public final class ContentActivityLauncher extends ChainedHandler{

    @Override
    public boolean canHandleLocally(Context context, String uri) {
        long beginTime = System.currentTimeMillis();
        try {
            JSONObject uriInfo = new JSONObject(uri);
            String action = uriInfo.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // optString yields an empty string rather than null for a missing key, so comparing
            // from the constant side needs no null check.
            if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(action)){
                ExtraInfo extraInfo = JSON.parseObject(uriInfo.optString(StringDecoder.decode(new byte[]{},new byte[]{})), ExtraInfo.class);
                // A null ExtraInfo skips the launch, but the method still returns true.
                if(extraInfo!=null){
                    try {
                        Intent intent = new Intent(context, ContentActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),extraInfo.value);
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),extraInfo.key);
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),extraInfo.enabled);
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),extraInfo.name);
                        // Starting an activity from a non-Activity context requires a new task.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    } catch (Exception e) {
                        AppLog.recordThrowable(e);
                    }
                }
            }else{
                return false;
            }
        } catch (Exception e) {
            // Malformed JSON or parse failures mean the uri is left to other handlers.
            AppLog.recordThrowable(e);
            return false;
        }finally {
            // Runs on every exit path, including the early returns.
            long time = System.currentTimeMillis()-beginTime;
            if(time>1697798495441L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        return true;
    }
}
