/*
 * Builds a two-button confirmation dialog from texts and a listener set through setters. onCreate
 * copies the texts into the views once, on first creation. Texts must therefore be set before the
 * dialog is first shown; later setter calls change only the fields.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;

/**
 * A confirmation dialog: a title, a sub-title and two buttons; button A confirms, button B cancels.
 */
public class CommonConfirmDialog extends Dialog {

    private CharSequence titleText;
    private CharSequence subTitle;
    private CharSequence btnAText;
    private CharSequence btnBText;
    /**
     * The listener is read when a button is clicked, not in onCreate, so a listener set after
     * showing still receives the clicks. While it is null, the buttons do nothing.
     */
    private OnBtnClickListener onBtnClickListener;

    public CommonConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basis_common_confirm_dialog);
        ((TextView) findViewById(R.id.confirm_dialog_title)).setText(titleText);
        ((TextView) findViewById(R.id.confirm_dialog_sub_title)).setText(subTitle);
        TextView btnA = findViewById(R.id.confirm_dialog_btn_a);
        TextView btnB = findViewById(R.id.confirm_dialog_btn_b);
        btnA.setText(btnAText);
        btnB.setText(btnBText);
        // Neither button closes the dialog; the listener has to dismiss it if the dialog should
        // go.
        btnA.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onConfirm();
            }
        });
        btnB.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onCancel();
            }
        });
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
    }

    public void setBtnAText(CharSequence btnAText) {
        this.btnAText = btnAText;
    }

    public void setBtnBText(CharSequence btnBText) {
        this.btnBText = btnBText;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * Closing the dialog by back press or by touching outside calls neither method, since no
     * cancel listener is hooked up.
     */
    public interface OnBtnClickListener {
        void onConfirm();

        void onCancel();
    }
}
