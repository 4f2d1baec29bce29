/*
 * Butter Knife view holder that names the change screen's layout and declares four public views:
 * left image button, centered title, a CustomFontTextView hint and an NLockView. Each one is
 * filled by ChangeGesturesPwdDelegate_ViewBinding.
 */
package com.prinotix.middleman.module.mine.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.gesture.NLockView;
import com.bradania.library.mvp.view.BaseView;

/**
 * 描述：修改手势密码
 */
public class ChangeGesturesPwdDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    @BindView(R.id.txt_gestures_hint)
    public CustomFontTextView txtGesturesHint;
    @BindView(R.id.nlock_view)
    public NLockView mNlockView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_gestures_pwd;
    }
}
