/*
 * Butter Knife view holder for the set screen's layout, declaring seven public views. Besides the
 * title bar pieces, there is a right text button, an NLockSmallView, the hint text, an NLockView
 * and a reset RelativeLayout. SetGesturesPwdDelegate_ViewBinding assigns all of them from the
 * inflated layout.
 */
package com.prinotix.middleman.module.mine.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.gesture.NLockSmallView;
import com.prinotix.base.ui.view.gesture.NLockView;
import com.bradania.library.mvp.view.BaseView;

/**
 * 描述：设置手势密码
 */
public class SetGesturesPwdDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public TextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;
    @BindView(R.id.nlock_small_view)
    public NLockSmallView mNlockSmallView;
    @BindView(R.id.txt_gestures_hint)
    public CustomFontTextView txtGesturesHint;
    @BindView(R.id.nlock_view)
    public NLockView mNlockView;
    @BindView(R.id.rlayout_reset_gestures)
    public RelativeLayout rlayoutResetGestures;

    /**
     * The layout returned here must contain every id bound above, or binding fails when the screen
     * is set up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_gestures_pwd;
    }
}
