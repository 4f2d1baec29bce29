/*
 * Records a new gesture by having the user draw it twice. The first drawing goes into firstPattern
 * and the small preview. The second must match it; then it is saved through GestureStore, the
 * result flag is set, and a LOGIN entry opens the main screen. enterType, read from the intent or
 * from saved state, decides which button shows and what back does. drawCount and firstPattern are
 * the state shared by onPatternComplete and the reset row.
 */
package com.prinotix.middleman.module.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.view.gesture.NLockBaseView;
import com.prinotix.middleman.module.mine.view.SetGesturesPwdDelegate;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.utils.GestureStore;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.io.Serializable;

public class SetGesturesPwdActivity extends BaseLftActivity<SetGesturesPwdDelegate> implements NLockBaseView.PatternListener {
    /**
     * Key of the result extra; callers read RESULT_SUCCESS or RESULT_CANCEL from it, since the
     * result code is always RESULT_OK.
     */
    public static final String IS_SUCCESS_KEY = "is_success";

    public static final String RESULT_SUCCESS = "0";

    public static final String RESULT_CANCEL = "1";

    public static final String ENTER_TYPE_KEY = "enter_type_key";

    public static final int REQUEST_CODE = 1002;


    /**
     * Pattern from the first drawing. Like drawCount it is not saved in onSaveInstanceState, so
     * recreation starts the drawing over.
     */
    private String firstPattern;

    private ENTER_TYPE enterType;

    /** 绘制次数  */
    private int drawCount;

    /** 目前的进入页面来自于主页Fragment,还是登录在设置手势密码界面退出到主页   */
    public enum ENTER_TYPE implements Serializable {
        /**
         * MINE_FRAGMENT means the user came from the main page's mine tab; LOGIN means they came
         * from login and leave to the main screen.
         */
        MINE_FRAGMENT, LOGIN;
    }

    public static void launch(Activity activity, Class<?> clz, ENTER_TYPE type) {
        Intent intent = new Intent(activity, clz);
        intent.putExtra(ENTER_TYPE_KEY, type);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_set_gestures_login_pwd));
        view.setClickListeners(this, R.id.rlayout_reset_gestures, R.id.txt_btn_right, R.id.img_btn_left);
        view.mNlockView.setOnCompleteListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On recreation the type comes from the bundle written in onSaveInstanceState rather than
        // from the intent.
        if (savedInstanceState == null) {
            enterType = (ENTER_TYPE) getIntent().getSerializableExtra(ENTER_TYPE_KEY);
        } else {
            enterType = (ENTER_TYPE) savedInstanceState.getSerializable(ENTER_TYPE_KEY);
        }
        // MINE_FRAGMENT shows the back arrow, LOGIN shows a right cancel button, and a null type
        // shows neither.
        if (ENTER_TYPE.MINE_FRAGMENT.equals(enterType)) {
            view.imgBtnLeft.setVisibility(View.VISIBLE);
        } else if (ENTER_TYPE.LOGIN.equals(enterType)) {
            view.txtBtnRight.setVisibility(View.VISIBLE);
            view.txtBtnRight.setText(ResUtils.getString(R.string.cancel));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ENTER_TYPE_KEY, enterType);
    }

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.img_btn_left:
                setResultFlag(RESULT_CANCEL);
                finish();
                break;
            case R.id.rlayout_reset_gestures:
                // Returns to the first-drawing state: drawCount 0 makes the next pattern a new
                // first drawing, and the preview and hint are cleared.
                drawCount = 0;
                view.mNlockSmallView.setPassword("");
                view.txtGesturesHint.setText(ResUtils.getString(R.string.text_please_draw_unlock_pattern));
                view.rlayoutResetGestures.setVisibility(View.INVISIBLE);
                view.txtGesturesHint.setTextColor(ResUtils.getColor(R.color.color_666666));
                break;
            case R.id.txt_btn_right:
                returnToMain();
                break;

        }
    }

    @Override
    public void onPatternComplete(String password) {
        // Example: drawing X stores X and shows the reset row. Drawing X again saves X. Drawing Y
        // instead shows the error and keeps X, so the user can retry or press reset.
        if (drawCount == 0) {
            drawCount++;
            view.mNlockSmallView.setPassword(password);
            view.txtGesturesHint.setText(ResUtils.getString(R.string.text_again_draw_unlock_pattern));
            view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_666666)));
            view.rlayoutResetGestures.setVisibility(View.VISIBLE);
            firstPattern = password;
            view.mNlockView.scheduleDefaultReset();
        } else {
            if (password.equals(firstPattern)) {
                setResultFlag(RESULT_SUCCESS);
                GestureStore.saveGesture(firstPattern);
                ToastUtils.showShort(ResUtils.getString(R.string.text_gestures_login_pwd_set_success));
                // Only a LOGIN entry opens the main screen; a MINE_FRAGMENT entry just finishes
                // back to its caller.
                if (ENTER_TYPE.LOGIN.equals(enterType)) {
                    MainActivity.openMainActivity(activity);
                }
                finish();
            } else {
                view.txtGesturesHint.setText(ResUtils.getString(R.string.text_no_equal_last_draw_please_again_draw));
                view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_FF453E)));
                view.mNlockView.showErrorAndReset();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, MINE_FRAGMENT records a cancel result and LOGIN goes to the main screen; the
        // key is still passed to super in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ENTER_TYPE.MINE_FRAGMENT.equals(enterType)) {
                setResultFlag(RESULT_CANCEL);
            } else if (ENTER_TYPE.LOGIN.equals(enterType)) {
                returnToMain();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPatternTooShort() {
        view.txtGesturesHint.setText(ResUtils.getString(R.string.text_at_leasr_four_dot_please_again_input));
        view.txtGesturesHint.setTextColor(Color.parseColor(ResUtils.getString(R.color.color_FF453E)));
    }

    /**
     * Always uses RESULT_OK; success or cancel is told only by the IS_SUCCESS_KEY extra.
     */
    public void setResultFlag(String result) {
        Intent data = new Intent();
        data.putExtra(IS_SUCCESS_KEY, result);
        setResult(Activity.RESULT_OK, data);
    }

    /**
     * 返回到主页
     */
    private void returnToMain() {
        // Used by the LOGIN cancel button and by back on a LOGIN entry, so leaving without a
        // gesture still lands on the main screen.
        MainActivity.openMainActivity(activity);
        finish();
    }

}
