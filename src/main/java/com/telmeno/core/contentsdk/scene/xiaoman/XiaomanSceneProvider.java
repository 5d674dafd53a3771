/*
 * Opens a Xiaoman scene for one scene id, either as a fragment or as its own activity.
 * attachEntrance fetches a SceneConfig once the user is logged in, caches it in sceneConfig, and
 * then asks the registered IXiaomanSceneModule to load an entrance for the config's placeId.
 * getFragment and startActivity pass the cached config if one has arrived, and otherwise only the
 * sceneId. Calling them before attachEntrance's success callback runs therefore hands the screen
 * just the id.
 */
package com.telmeno.core.contentsdk.scene.xiaoman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.module.IXiaomanSceneModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.SceneNetworkController;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntrance;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntranceListener;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;

import unnamed.AppPackageUtils;
import unnamed.XiaomanEntranceProvider;

public final class XiaomanSceneProvider implements XiaomanEntranceProvider {
    private final String sceneId;
    /**
     * Stays null until the first successful config response, and each later success replaces it.
     * It is written from the response callback and read by getFragment and startActivity without
     * any locking.
     */
    private SceneConfig sceneConfig;

    public XiaomanSceneProvider(String sceneId){
        this.sceneId = sceneId;
    }

    // Falls back to the application context when none is given.
    @NonNull
    private Context getContext(@Nullable Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Context result = context == null ? AdCoreManager.getApplication() : context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public XiaomanFragment getFragment() {
        long currentTimeMillis = System.currentTimeMillis();
        SceneXiaomanFragment fragment = new SceneXiaomanFragment();
        Bundle bundle = new Bundle();
        // Only one of the two extras is ever set, so the fragment has to cope with getting either
        // the bare id or the full Serializable config.
        if(sceneConfig ==null){
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
        }else{
            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneConfig);
        }
        fragment.setArguments(bundle);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fragment;
    }

    @Override
    public void attachEntrance(Context context, XiaomanEntranceListener listener) {
      long currentTimeMillis = System.currentTimeMillis();

      // The controller is built with the resolved context, and both listeners are chained on
      // before requestAfterLogin sends the request. This method returns at once, and its outcome
      // reaches the caller only through the listener callbacks.
      new SceneNetworkController(getContext(context)).getXiaomanConfig(sceneId).setSuccessListener(new Response.Listener<SceneConfig>(){

          @Override
          public void onResponse(SceneConfig sceneConfig) {
              long responseTimeMillis = System.currentTimeMillis();
              // The config is cached before the listener check, so later getFragment and
              // startActivity calls carry it even when no listener was given.
              XiaomanSceneProvider.this.sceneConfig = sceneConfig;
              if(listener!=null){
                  // The entrance is built by whatever module the registry holds for
                  // IXiaomanSceneModule, keyed by the placeId from the freshly received config.
                  XiaomanEntrance xiaomanEntrance = ModuleRegistry.getModule(IXiaomanSceneModule.class).loadEntrance(sceneConfig.placeId);
                  listener.onSuccess(xiaomanEntrance);
              }
              long elapsed = System.currentTimeMillis() - responseTimeMillis;
              if (elapsed > 1697798495443L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
          }
      }).setErrorListener(new Response.ErrorListener(){

          @Override
          public void onErrorResponse(VolleyError error) {
              long errorTimeMillis = System.currentTimeMillis();
              if(listener!=null){
                  // The Volley error is passed on unchanged, and sceneConfig is left as it was, so
                  // a config from an earlier success stays in use.
                  listener.onError(error);
              }
              long elapsed = System.currentTimeMillis() - errorTimeMillis;
              if (elapsed > 1697798495443L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
          }
      }).requestAfterLogin();

      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1697798495443L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    @Override
    public void startActivity(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Context actual = getContext(context);
        Intent intent = new Intent(actual,SceneXiaomanActivity.class);
        if(sceneConfig ==null){
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
        }else{
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneConfig);
        }
        // A non-Activity context, such as the application context used when none was passed,
        // cannot start an activity without FLAG_ACTIVITY_NEW_TASK. setFlags is safe here because
        // the intent has no other flags yet.
        if(!(actual instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        AppPackageUtils.startActivitySafely(actual,intent);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495443L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
