package com.telmeno.core.contentsdk.base;

/**
 * A content view that reports its loading state to the screen hosting it.
 */
public interface AdViewHolder {

    void setLoading(LoadingIndicator indicator);
}
