/*
 * build wraps an ISettingEdit in a new row on each call. The interface supplies the dialog title,
 * the row title, the right-hand button text and the starting value, and onChangeValue receives the
 * entered text along with a Context.
 */
package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/**
 * Builds a text row of a debug page, edited in a dialog.
 */
public class DebugModelItemEditFac {

    public DebugModelItem build(DebugModelItemEdit.ISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        private final ISettingEdit setting;

        DebugModelItemEdit(ISettingEdit setting) {
            this.setting = setting;
        }

        public interface ISettingEdit {
            String editDialogTitleShow();

            String showTitle();

            String rightButtonShow();

            String defaultValue();

            boolean onChangeValue(Context context, String value);
        }
    }
}
