/*
 * Dialog with an optional title, a message and one button, configured through setters whose values
 * loadData copies onto the views. The title view is hidden when no title text is set. The button
 * label defaults to the confirm string. The ButtonClickListener form of setButton wraps the
 * listener so that a tap first dismisses the dialog and then notifies it.
 */
package com.prinotix.base.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.core.common.util.ResUtils;

/**
 * 单按钮
 */

public class LftOneButtonDialog extends BaseDialog {

    /** Told of a tap on the button, after the dialog is dismissed. */
    public interface ButtonClickListener {
        void onClick();
    }

    @BindView(2131493130)
    CustomFontTextView title;

    @BindView(2131492924)
    CustomFontTextView contentDescribe;

    @BindView(2131492899)
    CustomFontTextView bottomButton;

    private String titleText;
    private String contentText;
    /**
     * The default label, read through ResUtils when the dialog is created; either setButton
     * replaces it.
     */
    private String buttonText = ResUtils.getString(R2.string.confirm);
    private View.OnClickListener buttonListener;

    public LftOneButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        setContentView(R2.layout.dialog_one_button);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
        // A null or empty title hides the title view; otherwise the view is made visible again,
        // undoing any earlier hide.
        if (TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }
        contentDescribe.setText(contentText);
        bottomButton.setText(buttonText);
        // Null if setButton was never called, so a tap then does nothing.
        bottomButton.setOnClickListener(buttonListener);
    }

    @Override
    protected void initData() {

    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setButton(String buttonText, View.OnClickListener buttonListener) {
        this.buttonText = buttonText;
        this.buttonListener = buttonListener;
    }

    /**
     * The listener is dereferenced on every tap, after dismiss(), so it must be non-null.
     */
    public void setButton(String buttonText, final ButtonClickListener listener) {
        setButton(buttonText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick();
            }
        });
    }

}
