/*
 * Connects an InputContentAdapter row holder to its text input and its character-count label. The
 * constructor looks both up by id, and unbind clears them. The stored target lets unbind run once,
 * and a second call throws IllegalStateException.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontEditText;
import com.prinotix.base.ui.CustomFontTextView1;

public class InputContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InputContentAdapter.MyViewHolder target;

  @UiThread
  public InputContentAdapter$MyViewHolder_ViewBinding(InputContentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a CustomFontEditText.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", CustomFontEditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", CustomFontTextView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputContentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.tvContentNum = null;
  }
}
