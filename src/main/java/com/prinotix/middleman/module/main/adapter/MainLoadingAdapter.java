/*
 * Provides a single full-size loading item for the main screen's delegate list, built from the
 * load_loading layout. Nothing is bound per position, so the item shows only what the layout
 * itself displays.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SrcAutoAnimationImageView;

public class MainLoadingAdapter extends BaseDelegateAdapter<MainLoadingAdapter.MainLoadingViewHolder> {

    public MainLoadingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public MainLoadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MainLoadingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.load_loading, parent, false);
        // Sizes the item to the parent's last measured width and height so it fills the list. This
        // replaces the layout params set by inflate, and before the parent has been measured both
        // values are 0.
        view.setLayoutParams(new ViewGroup.LayoutParams(parent.getMeasuredWidth(), parent.getMeasuredHeight()));
        return new MainLoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Package-private fields are filled by the binding class in this package.
     */
    static class MainLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_load_loading_image)
        SrcAutoAnimationImageView tvLoadLoadingImage;
        @BindView(R.id.tv_load_loading_text)
        CustomFontTextView tvLoadLoadingText;
        @BindView(R.id.rl_load_loading)
        RelativeLayout rlLoadLoading;

        public MainLoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
