/*
 * Builds its layout in code: a single-line name field above an OK button. A click trims the name
 * and, when something is left, dismisses before handing the name to the listener; a blank name
 * leaves the dialog open. show clears the field each time, so a reopened dialog starts blank.
 */
package com.syvetor.drama.review.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for the name of a new note; a confirmed, non-empty name goes to the listener.
 */
public class CreateNoteDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm(String noteName);
    }

    private final EditText nameEt;

    public CreateNoteDialog(Activity activity, ConfirmListener listener) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        nameEt = new EditText(activity);
        nameEt.setSingleLine(true);
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            // Trimming first means a name of only spaces counts as empty.
            String name = nameEt.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                dismiss();
                listener.onConfirm(name);
            }
        });
        root.addView(nameEt);
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    public void show() {
        nameEt.setText("");
        super.show();
    }
}
