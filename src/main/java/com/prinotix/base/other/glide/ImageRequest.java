/*
 * Extends Glide's RequestBuilder so that requests made by LftRequestManager can add the shared
 * centre-crop options with one call.
 */
package com.prinotix.base.other.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request of LftRequestManager, with the options the app's image grids share.
 */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private: only LftRequestManager, in this package, creates these.
     */
    ImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** Centre-cropped to the target view. */
    public ImageRequest<TranscodeType> applyDefaults() {
        // The cast restores the subtype that apply's return type loses.
        return (ImageRequest<TranscodeType>) apply(LftRequestOptions.centerCropOptions());
    }
}
