/*
 * Binds the six views of CommonVlayoutDelegate in its constructor and clears them in unbind, which
 * refuses a second call.
 */
package com.prinotix.base.other.vlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;

public class CommonVlayoutDelegate_ViewBinding implements Unbinder {
  private CommonVlayoutDelegate target;

  @UiThread
  public CommonVlayoutDelegate_ViewBinding(CommonVlayoutDelegate target, View source) {
    this.target = target;

    // If any of the six ids is missing from source or has another view class, the constructor
    // fails on that lookup, and the fields after it stay unset.
    target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
    // Plain TextView here, matching CommonVlayoutDelegate's field types, while the binding for
    // CommonVlayoutDelegate1 asks for CustomFontTextView for the same ids.
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonVlayoutDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views once unbind has run.
    target.imgBtnLeft = null;
    target.txtTitleCenter = null;
    target.txtBtnRight = null;
    target.imgBtnRight = null;
    target.canContentView = null;
    target.refresh = null;
  }
}
