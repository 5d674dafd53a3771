package com.syvetor.drama.web;

import java.util.List;

/**
 * What the page of a web container asks of the screen around it.
 */
public interface WebViewListener {

    /** The page takes (true) or gives back (false) the back key. */
    void enableOnBackPressed(boolean enable);

    /** The areas where touches go to the page; elsewhere they pass through. */
    void onDisableTouchAreas(List<DisableTouchAreaBean> areas);
}
