/*
 * Fills the five view fields of a MineItemAdapter.MineItemViewHolder from a row view, and clears
 * them again. The constructor looks up each view by id and expected class. unbind drops the holder
 * reference first and then nulls every field. So the constructor has to run before unbind, and
 * unbind can succeed only once.
 */
package com.prinotix.middleman.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SwitchButton;

public class MineItemAdapter$MineItemViewHolder_ViewBinding implements Unbinder {
  private MineItemAdapter.MineItemViewHolder target;

  @UiThread
  public MineItemAdapter$MineItemViewHolder_ViewBinding(MineItemAdapter.MineItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from source or the view has another class, so the row layout must contain all five ids with
    // these types.
    target.rlayoutChangeGesturesPwd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlayout_change_gestures_pwd, "field 'rlayoutChangeGesturesPwd'", RelativeLayout.class);
    target.rlayoutOnlineService = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlayout_online_service, "field 'rlayoutOnlineService'", RelativeLayout.class);
    target.rlayoutAbout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlayout_about, "field 'rlayoutAbout'", RelativeLayout.class);
    target.txtLoginOut = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_login_out, "field 'txtLoginOut'", CustomFontTextView.class);
    target.switchButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemAdapter.MineItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayoutChangeGesturesPwd = null;
    target.rlayoutOnlineService = null;
    target.rlayoutAbout = null;
    target.txtLoginOut = null;
    target.switchButton = null;
  }
}
