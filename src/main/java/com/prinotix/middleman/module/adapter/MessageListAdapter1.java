/*
 * vlayout list adapter for message items. createDataViewHolder inflates item_message_list, and
 * bindDataViewHolder fills it from a MessageListResponse.MsgListBean. Binding sets the read marker
 * and a relative time, and adds a long-click handler for each item. When the user's city id is
 * "5", it also shows a detail link and a click handler. Login data from LoginBean is read on every
 * bind.
 */
package com.prinotix.middleman.module.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.other.vlayout.CommonVlayoutRecyclerAdapter;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.control.RefreshEnableControl;
import com.prinotix.base.util.TimeFormatUtils;
import com.prinotix.middleman.module.bean.MessageListResponse;
import com.bradania.library.ApplicationHolder;

public class MessageListAdapter1 extends CommonVlayoutRecyclerAdapter<MessageListResponse.MsgListBean> {
    ObservableFactory model = new RequestModelImpl(null);

    public MessageListAdapter1(RefreshEnableControl refreshEnableControl) {
        super(refreshEnableControl);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // so the root's layout params resolve.
        View itemRoot = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_message_list, parent, false);
        return new MessageViewHolder(itemRoot);
    }

    @Override
    protected void bindDataViewHolder(RecyclerView.ViewHolder holder, MessageListResponse.MsgListBean msgListBean, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        messageViewHolder.tvMessageTypeName.setText(msgListBean.getMsgTypeName());
        messageViewHolder.tvMsgTitle.setText(msgListBean.getMsgTitle());
        // "0" shows the read-status image, while "1" and any other value hide it; a null status
        // throws NullPointerException, as any String switch does.
        switch (msgListBean.getMsgStatus()) {
            case "0"://未读
                messageViewHolder.imgReadStatus.setVisibility(View.VISIBLE);
                break;
            case "1"://已读
                messageViewHolder.imgReadStatus.setVisibility(View.GONE);
                break;
            default:
                messageViewHolder.imgReadStatus.setVisibility(View.GONE);
                break;
        }
        messageViewHolder.tvMsgContent.setText(msgListBean.getMsgContent());

        // The reference time is the stored login time when present, otherwise the clock. Both
        // loginTime and msgTime must be decimal millisecond strings, or Long.parseLong throws
        // NumberFormatException.
        long currentTimeMillis = System.currentTimeMillis();
        String loginTime = LoginBean.getLoginBean().getLoginTime();
        if (!TextUtils.isEmpty(loginTime)) {
            currentTimeMillis = Long.parseLong(loginTime);
        }
        long msgTime = Long.parseLong(msgListBean.getMsgTime());
        String chatTime = TimeFormatUtils.formatChatTime(currentTimeMillis, msgTime);

        messageViewHolder.tvTime.setText(chatTime);
        messageViewHolder.itemView.setOnLongClickListener(new MessageLongClickListener(this, position));
        if (LoginBean.getLoginBean() != null && LoginBean.getLoginBean().getUserInfo() != null) {
            String cityId = LoginBean.getLoginBean().getUserInfo().getCityId();

            // The link's visibility and the click listener use the same check, so both appear only
            // for city id "5".
            messageViewHolder.tvGoToSeeDetail.setVisibility("5".equals(cityId) ? View.VISIBLE : View.GONE);
            if ("5".equals(cityId)) {
                messageViewHolder.itemView.setOnClickListener(new MessageClickListener(this, msgListBean, position));
            }

        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays the items out as a plain linear list inside the vlayout.
        return new LinearLayoutHelper();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        CustomFontTextView tvTime;
        @BindView(R.id.tv_msg_title)
        CustomFontTextView tvMsgTitle;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R.id.tv_message_type_name)
        CustomFontTextView tvMessageTypeName;
        @BindView(R.id.img_read_status)
        ImageView imgReadStatus;
        @BindView(R.id.tv_go_to_see_detail)
        CustomFontTextView tvGoToSeeDetail;

        private MessageViewHolder(View itemRoot) {
            super(itemRoot);
            ButterKnife.bind(this, itemRoot);


        }
    }

}
