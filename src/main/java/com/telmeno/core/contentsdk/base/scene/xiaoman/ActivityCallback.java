package com.telmeno.core.contentsdk.base.scene.xiaoman;

/**
 * Lets a scene page close its screen and set the screen's title.
 */
public interface ActivityCallback {

    void onFinishActivity();

    void onReceivedTitle(String title);
}
