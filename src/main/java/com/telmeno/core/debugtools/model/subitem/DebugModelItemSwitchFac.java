/*
 * build wraps an ISettingSwitch in a new row on each call. The interface gives the row title, the
 * starting state and whether the row can be clicked, and onChangeValue receives the new state
 * along with a Context.
 */
package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/**
 * Builds an on/off row of a debug page.
 */
public class DebugModelItemSwitchFac {

    public DebugModelItem build(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        private final ISettingSwitch setting;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
        }

        public interface ISettingSwitch {
            boolean defaultValue();

            void onChangeValue(Context context, boolean value);

            String showTitle();

            boolean canClick();
        }
    }
}
