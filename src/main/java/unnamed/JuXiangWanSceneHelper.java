/*
 * Starts a JuXiangWan scene through a module looked up from ModuleRegistry. startActivity gives
 * the module the label and listener, then prepare fetches the configuration for sceneKey over the
 * network. When the configuration arrives it is stored in sceneConfig and passed with the activity
 * to the module's startSdk. A network failure goes to the listener's onError with the error
 * message. Success is not reported to the listener here; that is left to the module that received
 * the listener through setListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.module.IJuXiangWanSceneModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.SceneNetworkController;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanLabel;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanListener;

public final class JuXiangWanSceneHelper implements SceneLauncher {

    /**
     * Selects which scene configuration getJuXiangWanConfig requests, and it is fixed for the
     * helper's lifetime.
     */
    private final String sceneKey;
    private IJuXiangWanSceneModule sceneModule;
    /**
     * Written from the success callback with the latest configuration received, and null until one
     * arrives.
     */
    private SceneConfig sceneConfig;

    public JuXiangWanSceneHelper(String sceneKey) {
        this.sceneKey = sceneKey;
        // Looked up once per helper and used later without null checks, so the registry must hold
        // an implementation before startActivity or a successful prepare runs.
        sceneModule = ModuleRegistry.getModule(IJuXiangWanSceneModule.class);
    }

    @NonNull
    private Context getContext(@Nullable Context context) {
        long sStartTime1 = System.currentTimeMillis();
        if (context == null) {
            context = AdCoreManager.getApplication();
            long elapsed = System.currentTimeMillis() - sStartTime1;
            if (elapsed > 1697798495441L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return context;
        }
        long elapsed = System.currentTimeMillis() - sStartTime1;
        if (elapsed > 1697798495441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void prepare(final Activity activity, final JuXiangWanListener listener) {
        final long sStartTime2 = System.currentTimeMillis();
        // The controller gets the application context. The activity itself is still captured by
        // the callback for startSdk, and it must be non-null or this line throws.
        SceneNetworkController controller = new SceneNetworkController(activity.getApplicationContext());
        controller.getJuXiangWanConfig(sceneKey)
                .setSuccessListener(new Response.Listener<SceneConfig>() {
                    @Override
                    public void onResponse(SceneConfig response) {
                        final long sStartTime3 = System.currentTimeMillis();
                        handleConfig(response);
                        long elapsed = System.currentTimeMillis() - sStartTime3;
                        if (elapsed > 1697798495441L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    private void handleConfig(SceneConfig response) {
                        final long sStartTime4 = System.currentTimeMillis();
                        // The configuration is stored before startSdk runs, so it is in place even
                        // if startSdk throws.
                        sceneConfig = response;
                        sceneModule.startSdk(activity, sceneConfig);
                        long elapsed = System.currentTimeMillis() - sStartTime4;
                        if (elapsed > 1697798495441L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        final long sStartTime5 = System.currentTimeMillis();
                        // The listener is optional. With a null listener, request errors are
                        // dropped silently.
                        if (listener != null) {
                            listener.onError(error.getMessage());
                        }
                        long elapsed = System.currentTimeMillis() - sStartTime5;
                        if (elapsed > 1697798495441L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .requestAfterLogin();  // 启动请求
        long elapsed = System.currentTimeMillis() - sStartTime2;
        if (elapsed > 1697798495441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startActivity(Activity activity, JuXiangWanLabel label, JuXiangWanListener listener) {
        final long sStartTime6 = System.currentTimeMillis();
        // Label and listener reach the module before prepare issues the request. Calling
        // startActivity again replaces both and sends a new configuration request.
        sceneModule.setShowModule(label);
        sceneModule.setListener(listener);
        prepare(activity, listener);
        long elapsed = System.currentTimeMillis() - sStartTime6;
        if (elapsed > 1697798495441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
