/*
 * Dialog showing three tappable text rows. Each row gets its label and click listener from a
 * setter that only stores them. loadData then copies the stored values onto the bound views, so a
 * setter called after loadData has run leaves the views unchanged.
 */
package com.prinotix.base.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView1;

/**
 * 底部按钮对话框
 */

public class LftBottomTwoButtonDialog extends BaseDialog {
    @BindView(R2.id.tv_one)
    CustomFontTextView1 tvOne;
    @BindView(R2.id.tv_two)
    CustomFontTextView1 tvTwo;
    @BindView(R2.id.tv_three)
    CustomFontTextView1 tvThree;

    /**
     * Label and listener pairs held until loadData; any label left unset shows as an empty row.
     */
    private String oneText;
    private View.OnClickListener oneListener;
    private String twoText;
    private View.OnClickListener twoListener;
    private String threeText;
    private View.OnClickListener threeListener;

    public LftBottomTwoButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        setContentView(R2.layout.dialog_bottom_button);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
        // Runs with the views already bound and applies each row's text and listener as stored at
        // this moment.
        tvOne.setText(oneText);
        tvOne.setOnClickListener(oneListener);

        tvTwo.setText(twoText);
        tvTwo.setOnClickListener(twoListener);

        tvThree.setText(threeText);
        tvThree.setOnClickListener(threeListener);
    }

    @Override
    protected void initData() {

    }

    /**
     * Stores the first row's label and listener; they reach the view only through loadData.
     */
    public void setOneButton(String oneTextString, View.OnClickListener oneClickListener) {
        this.oneText = oneTextString;
        this.oneListener = oneClickListener;
    }

    public void setTwoButton(String twoTextString, View.OnClickListener twoClickListener) {
        this.twoText = twoTextString;
        this.twoListener = twoClickListener;
    }

    public void setThreeButton(String threeText, View.OnClickListener threeListener) {
        this.threeText = threeText;
        this.threeListener = threeListener;
    }

}
