/*
 * Glide request manager that makes every request an ImageRequest, so loads reached through it can
 * call applyDefaults. as() is where requests are created; load(String) only narrows the returned
 * type.
 */
package com.prinotix.base.other.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager: its requests are ImageRequests. Glide builds it for every
 * GlideHelper.with call, through the factory that com.bumptech.glide.GeneratedAppGlideModuleImpl
 * hands it.
 */
public class LftRequestManager extends RequestManager {

    public LftRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request passes through here, which is what makes the casts in load and
        // ImageRequest hold.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequest<Drawable> load(String string) {
        // The cast relies on super.load building its request through the as() above, which Glide's
        // RequestManager does via asDrawable.
        return (ImageRequest<Drawable>) super.load(string);
    }
}
