/*
 * Shows the About screen. setupViews sets the title, shows the back button and routes clicks on
 * back and on the version-statement row to handleClick. initData fills in the app version name.
 * handleClick either closes the screen or opens the version statement page in the shared web view
 * activity.
 */
package com.prinotix.middleman.module.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.api.ApiUrls;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.middleman.module.mine.view.AboutDelegate;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.core.common.util.ResUtils;

/**
 * 描述: 关于页面
 */

public class AboutActivity extends BaseLftActivity<AboutDelegate> {

    /**
     * Starts the given class with no extras or flags, so the caller chooses which activity opens.
     */
    public static void launch(Activity activity, Class<?> clz) {
        Intent intent = new Intent(activity, clz);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.text_about));
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        // handleClick's switch has no default, so only these two ids do anything.
        view.setClickListeners(this, R.id.img_btn_left, R.id.rlayout_edition_statement);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String versionName = AppUtils.getVersionName();
        // An empty or null version name leaves whatever text the layout set.
        if (!TextUtils.isEmpty(versionName)) {
            view.tvVersion.setText(versionName);
        }
    }

    @Override
    protected void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.rlayout_edition_statement:
                BaseWebViewActivity.start(activity, ApiUrls.APP_VERSION_URL);
                break;

        }
    }

}
