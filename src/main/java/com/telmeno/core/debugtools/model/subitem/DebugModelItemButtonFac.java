package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/**
 * Makes a button of the debug tools.
 */
public class DebugModelItemButtonFac {

    public DebugModelItem build(MISettingButton button) {
        return new DebugModelItemButton(button);
    }

    /** A button: its title and what a click does. */
    public abstract static class MISettingButton {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public abstract void onClick(Context context);
    }

    public static class DebugModelItemButton extends DebugModelItem {
        private final MISettingButton button;

        DebugModelItemButton(MISettingButton button) {
            this.button = button;
        }

        @Override
        public String getTitle() {
            return button.getTitle();
        }

        public void click(Context context) {
            button.onClick(context);
        }
    }
}
