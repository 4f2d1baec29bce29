/*
 * Sets the delegate's one field, tvLoadLoadingImage, from the root view in the constructor and
 * nulls it in unbind. The lookup throws if that id is missing or is not an ImageView, and a second
 * unbind throws IllegalStateException because the target reference is already null.
 */
package com.prinotix.middleman.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class OauthCreateProtocolDelegate_ViewBinding implements Unbinder {
  private OauthCreateProtocolDelegate target;

  @UiThread
  public OauthCreateProtocolDelegate_ViewBinding(OauthCreateProtocolDelegate target, View source) {
    this.target = target;

    target.tvLoadLoadingImage = Utils.findRequiredViewAsType(source, R.id.tv_load_loading_image, "field 'tvLoadLoadingImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OauthCreateProtocolDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadLoadingImage = null;
  }
}
