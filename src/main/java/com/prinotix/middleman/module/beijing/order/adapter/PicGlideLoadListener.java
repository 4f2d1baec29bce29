/*
 * Glide request listener that records the outcome of loading one attachment picture in the
 * attachment's status and then asks the grid adapter to refresh that cell.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;

class PicGlideLoadListener implements RequestListener<Drawable> {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final QueryAttachmentNewResponse.AttachInfoBean attachInfo;
    final int position;

    PicGlideLoadListener(UploadAttachMentPicGridAdapter gridAdapter,
                         QueryAttachmentNewResponse.AttachInfoBean attachInfo,
                         int position) {
        this.gridAdapter = gridAdapter;
        this.attachInfo = attachInfo;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        attachInfo.setStatus(3);
        gridAdapter.postItemRefresh(position);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Success sets status 0, and returning false lets Glide put the loaded drawable into the
        // target as usual.
        attachInfo.setStatus(0);
        gridAdapter.postItemRefresh(position);
        return false;
    }

}
