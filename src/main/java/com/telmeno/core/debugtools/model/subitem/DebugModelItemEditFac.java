package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/**
 * Makes a text setting of the debug tools, edited in a dialog.
 */
public class DebugModelItemEditFac {

    public DebugModelItem build(DebugModelItemEdit.ISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    public static class DebugModelItemEdit extends DebugModelItem {

        /** What the setting shows, its value and what a new value does. */
        public interface ISettingEdit {
            String editDialogTitleShow();

            String showTitle();

            String rightButtonShow();

            String defaultValue();

            boolean onChangeValue(Context context, String value);
        }

        private final ISettingEdit setting;
        private String value;

        DebugModelItemEdit(ISettingEdit setting) {
            this.setting = setting;
            this.value = setting.defaultValue();
        }

        @Override
        public String getTitle() {
            return setting.showTitle();
        }

        public String getDialogTitle() {
            return setting.editDialogTitleShow();
        }

        public String getButtonText() {
            return setting.rightButtonShow();
        }

        public String getValue() {
            return value;
        }

        /** Hands a new value to the setting; keeps it when the setting takes it. */
        public boolean submit(Context context, String newValue) {
            if (setting.onChangeValue(context, newValue)) {
                value = newValue;
                return true;
            }
            return false;
        }
    }
}
