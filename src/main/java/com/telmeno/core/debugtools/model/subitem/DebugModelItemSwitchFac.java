package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/**
 * Makes an on/off setting of the debug tools.
 */
public class DebugModelItemSwitchFac {

    public DebugModelItem build(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {

        /** What the switch shows, starts with and does when turned. */
        public interface ISettingSwitch {
            boolean defaultValue();

            void onChangeValue(Context context, boolean value);

            String showTitle();

            boolean canClick();
        }

        private final ISettingSwitch setting;
        private boolean checked;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
            this.checked = setting.defaultValue();
        }

        @Override
        public String getTitle() {
            return setting.showTitle();
        }

        public boolean isChecked() {
            return checked;
        }

        /** Turns the switch, when it may be clicked, and tells the setting. */
        public void toggle(Context context) {
            if (!setting.canClick()) {
                return;
            }
            checked = !checked;
            setting.onChangeValue(context, checked);
        }
    }
}
