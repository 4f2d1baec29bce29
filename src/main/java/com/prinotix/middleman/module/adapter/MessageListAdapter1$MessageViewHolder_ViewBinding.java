/*
 * ButterKnife binding for MessageListAdapter1.MessageViewHolder. The constructor finds six views
 * in the item layout by id and stores them in the holder's fields, and unbind clears them.
 */
package com.prinotix.middleman.module.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class MessageListAdapter1$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter1.MessageViewHolder target;

  @UiThread
  public MessageListAdapter1$MessageViewHolder_ViewBinding(MessageListAdapter1.MessageViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The quoted field name goes into that message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomFontTextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", CustomFontTextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvMessageTypeName = Utils.findRequiredViewAsType(source, R.id.tv_message_type_name, "field 'tvMessageTypeName'", CustomFontTextView.class);
    target.imgReadStatus = Utils.findRequiredViewAsType(source, R.id.img_read_status, "field 'imgReadStatus'", ImageView.class);
    target.tvGoToSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_go_to_see_detail, "field 'tvGoToSeeDetail'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter1.MessageViewHolder target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the item views.
    target.tvTime = null;
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.tvMessageTypeName = null;
    target.imgReadStatus = null;
    target.tvGoToSeeDetail = null;
  }
}
