/*
 * Shows a list of pictures full screen in a pager, one page per PicBean, loading each from its
 * local URI when one is set and otherwise from its remote URL. The list travels as a Serializable
 * intent extra and is saved again in onSaveInstanceState, so a recreated activity reads it from
 * the saved bundle instead of the intent. The title's right text starts as a page counter, and a
 * page change listener that is given the activity is attached before the adapter.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.middleman.module.order.view.PicturePreviewDelegate;

import java.io.Serializable;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PicturePreviewActivity extends BaseLftActivity<PicturePreviewDelegate> {

    private static final String EXTRA_PIC_BEAN_LIST = "picBeanList";
    List<PicBean> picBeans;

    public static void start(Activity activity, List<PicBean> picBeanList) {

        // A null or empty list starts nothing, so the preview never opens without pictures.
        if (picBeanList == null || picBeanList.isEmpty()) {
            return;
        }

        Intent starter = new Intent(activity, PicturePreviewActivity.class);
        // The cast needs a Serializable list such as ArrayList; any other List type fails here
        // with a ClassCastException.
        starter.putExtra(EXTRA_PIC_BEAN_LIST, (Serializable) picBeanList);
        activity.startActivity(starter);
    }


    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText("图片预览");
        viewDelegate.txtBtnRight.setVisibility(View.VISIBLE);

        viewDelegate.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected void handleClick(int id, View widget) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On recreation the saved bundle takes priority over the intent; if the chosen source
        // lacks the list, the exception below is thrown.
        if (savedInstanceState != null) {
            picBeans = (List<PicBean>) savedInstanceState.getSerializable(EXTRA_PIC_BEAN_LIST);
        } else {
            Intent intent = getIntent();
            picBeans = (List<PicBean>) intent.getSerializableExtra(EXTRA_PIC_BEAN_LIST);
        }

        if (picBeans == null) {
            throw new RuntimeException("picBeanList 不可为空");
        }
        // The counter starts at the first page; for example, three pictures show "1/3".
        viewDelegate.txtBtnRight.setText("1/" + picBeans.size());
        viewDelegate.viewpager.addOnPageChangeListener(new PicturePreviewPageChangeListener(this));
        viewDelegate.viewpager.setAdapter(new PicturePagerAdapter());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_PIC_BEAN_LIST, (Serializable) picBeans);
    }

    public static class PicBean implements Serializable {
        private String localUri;
        private String remoteUrl;

        public String getLocalUri() {
            return localUri;
        }

        public void setLocalUri(String localUri) {
            this.localUri = localUri;
        }

        public String getRemoteUrl() {
            return remoteUrl;
        }

        public void setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }
    }

    class PicturePagerAdapter extends PagerAdapter {

        final PicturePreviewActivity activity = PicturePreviewActivity.this;

        private PicturePagerAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Positions run from 0 to getCount() - 1, so they index picBeans directly.
            final  PicBean bean = picBeans.get(position);

            View rootView = inflater.inflate(R.layout.item_picture_preview, container, false);

            PhotoView photoView = rootView.findViewById(R.id.photo_view);

            // DiskCacheStrategy.ALL keeps both the original and the transformed image in Glide's
            // disk cache.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(PicturePreviewActivity.this)
                    .asBitmap()
                    .apply(options)
                    .load(TextUtils.isEmpty(bean.getLocalUri()) ? bean.getRemoteUrl() : bean.getLocalUri()
                    ).into(photoView);

            photoView.setOnViewTapListener(new PicturePreviewTapListener(this));
            // The same root view is added to the container and returned as the page key;
            // isViewFromObject matches it by identity and destroyItem removes it.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public int getCount() {
            return picBeans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
