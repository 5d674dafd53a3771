package com.telmeno.core.debugtools.model.subitem;

/**
 * One setting of a debug tools page, shown with its title.
 */
public abstract class DebugModelItem {

    public abstract String getTitle();
}
