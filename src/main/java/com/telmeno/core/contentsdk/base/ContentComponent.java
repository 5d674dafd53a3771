package com.telmeno.core.contentsdk.base;

/**
 * A content component: of one {@link ContentType}, released with {@link #onDestroy()}.
 */
public interface ContentComponent {

    ContentType getType();

    void onDestroy();
}
