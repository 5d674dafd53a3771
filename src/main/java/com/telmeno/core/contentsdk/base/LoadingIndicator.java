package com.telmeno.core.contentsdk.base;

/**
 * Shows or hides a screen's loading and error views: 0 shows the view, any other value hides it.
 */
public interface LoadingIndicator {

    void changeLoading(int state);

    void changeError(int state);
}
