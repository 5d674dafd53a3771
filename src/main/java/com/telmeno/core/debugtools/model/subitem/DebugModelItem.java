package com.telmeno.core.debugtools.model.subitem;

/**
 * One row of a debug page; the factories build the switch, edit and button rows.
 */
public abstract class DebugModelItem {
}
