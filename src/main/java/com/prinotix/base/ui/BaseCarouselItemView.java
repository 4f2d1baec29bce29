/*
 * Base for carousel item views. Each subclass inflates its layout into itself through the shared
 * inflater, fills itself from a model in bind, and reports its text through getShowTxtContent.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prinotix.base.ui.model.BaseModel;

public abstract class BaseCarouselItemView extends RelativeLayout {
    protected Context context;
    protected LayoutInflater inflater;

    public BaseCarouselItemView(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public abstract void bind(BaseModel model);

    public abstract String getShowTxtContent();
}
