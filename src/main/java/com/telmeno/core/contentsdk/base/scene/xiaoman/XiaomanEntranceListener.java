package com.telmeno.core.contentsdk.base.scene.xiaoman;

import com.android.volley.VolleyError;

/**
 * Receives the entrance of a Xiaoman scene once its config is loaded, or the error that stopped it.
 */
public interface XiaomanEntranceListener {

    void onSuccess(XiaomanEntrance entrance);

    void onError(VolleyError error);
}
