/*
 * Stores each text change as the edited item's default content and recolours the title bar's right
 * button. The button uses color_666666 while the stored content is empty and color_ffffff once it
 * holds text; the colour is judged by the value read back, not by the argument.
 */
package com.prinotix.middleman.module.order.presenter;

import android.text.TextUtils;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.order.adapter.InputContentAdapter;
import com.bradania.library.core.common.util.ResUtils;

class InputInfoContentListener implements InputContentAdapter.OnTextChangedListener {

  final InputInfoActivity activity;

  InputInfoContentListener(InputInfoActivity activity) {this.activity = activity;}

  @Override
  public void onTextChanged(String content) {
    activity.inputInfo.setDefaultConent(content);
    if (TextUtils.isEmpty(activity.inputInfo.getDefaultConent())) {
      activity.viewDelegate.txtBtnRight.setTextColor(ResUtils.getColor(R.color.color_666666));
    } else {
      activity.viewDelegate.txtBtnRight.setTextColor(ResUtils.getColor(R.color.color_ffffff));
    }
  }
}
