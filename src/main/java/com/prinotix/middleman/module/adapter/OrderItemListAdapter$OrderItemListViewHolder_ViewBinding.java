package com.prinotix.middleman.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;

/**
 * Connects the ten view fields of an OrderItemListAdapter.OrderItemListViewHolder to the views of
 * an order row, and clears them on unbind. The constructor checks both the id and the class of
 * each view. The divider is the exception: it is fetched as a plain View, so any view type passes.
 * unbind drops the holder reference before nulling the fields. So unbind works only once, and only
 * after the constructor ran.
 */
public class OrderItemListAdapter$OrderItemListViewHolder_ViewBinding implements Unbinder {
  private OrderItemListAdapter.OrderItemListViewHolder target;

  @UiThread
  public OrderItemListAdapter$OrderItemListViewHolder_ViewBinding(OrderItemListAdapter.OrderItemListViewHolder target, View source) {
    this.target = target;

    // Each typed lookup raises an error naming the quoted field when the id is absent or the view
    // has a different class. The row layout must therefore hold every id with exactly these types.
    target.imgBusinessType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_business_type, "field 'imgBusinessType'", ImageView.class);
    target.txtBusinessType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_business_type, "field 'txtBusinessType'", CustomFontTextView.class);
    target.txtMoneyNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_money_number, "field 'txtMoneyNumber'", CustomFontTextView1.class);
    target.txtOperationRemind = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_operation_remind, "field 'txtOperationRemind'", CustomFontTextView1.class);
    target.txtBuyerNameLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_buyer_name_label, "field 'txtBuyerNameLabel'", CustomFontTextView1.class);
    target.txtBuyerName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_buyer_name, "field 'txtBuyerName'", CustomFontTextView1.class);
    target.txtSellerNameLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_seller_name_label, "field 'txtSellerNameLabel'", CustomFontTextView1.class);
    target.txtSellerName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_seller_name, "field 'txtSellerName'", CustomFontTextView1.class);
    target.rlayoutMergePayment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlayout_merge_payment, "field 'rlayoutMergePayment'", RelativeLayout.class);
    // findRequiredView only checks that the id exists, since the field is declared as View.
    target.viewDiver = butterknife.internal.Utils.findRequiredView(source, R.id.view_diver, "field 'viewDiver'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemListAdapter.OrderItemListViewHolder target = this.target;
    // A repeated unbind throws here, because the earlier call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBusinessType = null;
    target.txtBusinessType = null;
    target.txtMoneyNumber = null;
    target.txtOperationRemind = null;
    target.txtBuyerNameLabel = null;
    target.txtBuyerName = null;
    target.txtSellerNameLabel = null;
    target.txtSellerName = null;
    target.rlayoutMergePayment = null;
    target.viewDiver = null;
  }
}
