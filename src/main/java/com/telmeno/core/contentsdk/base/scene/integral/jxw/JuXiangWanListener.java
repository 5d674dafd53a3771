package com.telmeno.core.contentsdk.base.scene.integral.jxw;

/**
 * Hears that the JuXiangWan scene could not be started.
 */
public interface JuXiangWanListener {

    void onError(String message);
}
