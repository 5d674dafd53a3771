/*
 * build wraps a caller-made MISettingButton in a row object that keeps a reference to it. The
 * caller subclasses MISettingButton with a title and an onClick that receives a Context.
 */
package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/**
 * Builds a button row of a debug page.
 */
public class DebugModelItemButtonFac {

    /**
     * Each call makes a new row, so one button can back several rows.
     */
    public DebugModelItem build(MISettingButton button) {
        return new DebugModelItemButton(button);
    }

    static class DebugModelItemButton extends DebugModelItem {
        private final MISettingButton button;

        DebugModelItemButton(MISettingButton button) {
            this.button = button;
        }
    }

    public abstract static class MISettingButton {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public abstract void onClick(Context context);
    }
}
