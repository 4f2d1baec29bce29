/*
 * Binds a single loading image from activity_oauth_create_protocol and otherwise only supplies
 * that layout id; nothing here switches state.
 */
package com.prinotix.middleman.module.order.view;

import android.widget.ImageView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.bradania.library.mvp.view.BaseView;

public class OauthCreateProtocolDelegate extends BaseView {


    @BindView(R.id.tv_load_loading_image)
    public ImageView tvLoadLoadingImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oauth_create_protocol;
    }
}
