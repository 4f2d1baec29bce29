/*
 * Connects the twelve views of the total-amount row to the view holder's fields by resource id,
 * and later clears them. The constructor looks up each id under the given root view and casts it
 * to the field's type. unbind drops its own holder reference first and then nulls every field, so
 * the row's views are no longer held through the holder. Binding and unbinding pair one to one: a
 * second unbind throws.
 */
package com.prinotix.middleman.module.order.adapter.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontRadioButton;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.ObservableScrollView;
import com.prinotix.base.ui.view.WaveLoadingView;

public class OrderDetailTotalAmountAdapter$OrderDetailTotalAmountViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private OrderDetailTotalAmountAdapter.OrderDetailTotalAmountViewHolder target;

  @UiThread
  public OrderDetailTotalAmountAdapter$OrderDetailTotalAmountViewHolder_ViewBinding(OrderDetailTotalAmountAdapter.OrderDetailTotalAmountViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted text names the field in that error. A layout change therefore fails
    // here at bind time instead of as a later null.
    target.txtTotalAgreement = Utils.findRequiredViewAsType(source, R.id.txt_total_agreement, "field 'txtTotalAgreement'", CustomFontTextView.class);
    target.txtTotalAgreementValue = Utils.findRequiredViewAsType(source, R.id.txt_total_agreement_value, "field 'txtTotalAgreementValue'", CustomFontTextView.class);
    target.txtRemoveTotal = Utils.findRequiredViewAsType(source, R.id.txt_remove_total, "field 'txtRemoveTotal'", CustomFontTextView.class);
    target.txtRemoveTotalValue = Utils.findRequiredViewAsType(source, R.id.txt_remove_total_value, "field 'txtRemoveTotalValue'", CustomFontTextView.class);
    target.llRemoveTotal = Utils.findRequiredViewAsType(source, R.id.ll_remove_total, "field 'llRemoveTotal'", LinearLayout.class);
    target.radioGroupOrderDetail = Utils.findRequiredViewAsType(source, R.id.radiogroup_order_detail, "field 'radioGroupOrderDetail'", RadioGroup.class);
    // Despite their radio-group names, these two fields hold the custom radio buttons inside the
    // group, matching the holder's declared types.
    target.radioGroupOrderDetailAlredyPay = Utils.findRequiredViewAsType(source, R.id.radiogroup_order_detail_alredy_pay, "field 'radioGroupOrderDetailAlredyPay'", CustomFontRadioButton.class);
    target.radioGroupOrderDetailAlredyRelease = Utils.findRequiredViewAsType(source, R.id.radiogroup_order_detail_alredy_release, "field 'radioGroupOrderDetailAlredyRelease'", CustomFontRadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.txtHasReceivingValue = Utils.findRequiredViewAsType(source, R.id.txt_has_receiving_value, "field 'txtHasReceivingValue'", CustomFontTextView.class);
    target.waveLoadingViewTxt = Utils.findRequiredViewAsType(source, R.id.waveLoadingView_txt, "field 'waveLoadingViewTxt'", WaveLoadingView.class);
    target.waveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'waveLoadingView'", WaveLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailTotalAmountAdapter.OrderDetailTotalAmountViewHolder target = this.target;
    // Copying the field to a local and nulling it before clearing means a second call reaches this
    // check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAgreement = null;
    target.txtTotalAgreementValue = null;
    target.txtRemoveTotal = null;
    target.txtRemoveTotalValue = null;
    target.llRemoveTotal = null;
    target.radioGroupOrderDetail = null;
    target.radioGroupOrderDetailAlredyPay = null;
    target.radioGroupOrderDetailAlredyRelease = null;
    target.scrollView = null;
    target.txtHasReceivingValue = null;
    target.waveLoadingViewTxt = null;
    target.waveLoadingView = null;
  }
}
