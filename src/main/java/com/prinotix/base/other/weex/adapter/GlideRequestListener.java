/*
 * Glide request listener attached to every Weex image load. It logs each failure as an error,
 * together with its exception, and logs each successful load as a plain line, both under the
 * "Glide" tag. It changes nothing about how the result is shown.
 */
package com.prinotix.base.other.weex.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bradania.library.common.util.log.Logger;

import java.util.Locale;

class GlideRequestListener implements RequestListener<Drawable> {

    final GlideImageAdapter adapter;

    GlideRequestListener(
            GlideImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        Logger.error("Glide",
                String.format(Locale.ROOT, "onException(%s, %s, %s, %s)", e, model, target, isFirstResource),
                e);
        // Returning false lets Glide go on to hand the failure to the target, as it would for a
        // request without a listener.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        Logger.log("Glide", String.format(Locale.ROOT, "onResourceReady(%s, %s, %s, %s)", resource, model, target, isFirstResource));

        return false;
    }
}
