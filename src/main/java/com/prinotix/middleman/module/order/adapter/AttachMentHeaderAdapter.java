/*
 * Shows the attachment stages of an order as header items, each a third of the screen wide, with a
 * status icon, a name, status text and left and right connector backgrounds. The shared state is
 * the stage list plus selectedStageId. bindStageItem reads both, selectStage changes the selection
 * and onSelect rewrites a stage's status. Both selectStage and onSelect then call
 * notifyDataSetChanged, so every item is bound again.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;
import com.prinotix.middleman.module.order.listener.callback.SelectCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.List;

/**
 * 我的资料的head,适配器
 */

public class AttachMentHeaderAdapter extends RecyclerView.Adapter implements SelectCallback {

    /**
     * The list is stored by reference, so onSelect edits the caller's beans, and getItemCount
     * follows the list's current size.
     */
    private List<QueryAttachmentResponse.AttachStageListBean> stageList;
    /**
     * This must be set before the first bind, because applyStageState calls equals on it.
     */
    String selectedStageId;
    private RecyclerView recyclerView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStageItem((MyViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Sets the selection and refreshes all items, then scrolls to the last stage with a matching
     * id. For ids A, B, C and stageId C the loop ends with position 2. If no id matches, it
     * scrolls to position 0.
     */
    public void selectStage(String stageId) {
        this.selectedStageId = stageId;
        notifyDataSetChanged();
        int position = 0;
        for (int i = 0; i < stageList.size(); i++) {
            if (stageList.get(i).getStageId().equals(stageId)) {
                position = i;
            }
        }
        recyclerView.scrollToPosition(position);
    }

    public String getSelectedStageId() {
        return selectedStageId;
    }

    public AttachMentHeaderAdapter(List<QueryAttachmentResponse.AttachStageListBean> stageList, RecyclerView recyclerView) {
        this.stageList = stageList;
        this.recyclerView = recyclerView;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_left_bg)
        View viewLeftBg;
        @BindView(R.id.view_right_bg)
        View viewRightBg;
        @BindView(R.id.tv_pic_name)
        CustomFontTextView1 tvPicName;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_status)
        CustomFontTextView1 tvStatus;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 创建ViewHolder
     */
    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View viewDivide = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_attachment_header, parent, false);
        return new MyViewHolder(viewDivide);
    }


    public void bindStageItem(MyViewHolder myViewHolder, int position) {
        QueryAttachmentResponse.AttachStageListBean attachStageListBean = stageList.get(position);
        // The width is a third of the screen, so a 1080 px wide display gives 360 px. The height
        // comes from dimension w248.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenUtils.getDisplayMetrics().widthPixels / 3, (int) ResUtils.getDimension(R.dimen.w248));
        myViewHolder.itemView.setLayoutParams(layoutParams);
        // A lone item gets color_00000000 on both sides. With three items, position 0 gets
        // color_00000000 on the left and color_c8d4ff on the right, position 1 gets color_c8d4ff
        // on both sides, and position 2 is the reverse of position 0.
        if (getItemCount() == 1) {
            myViewHolder.viewLeftBg.setBackgroundResource(R.color.color_00000000);
            myViewHolder.viewRightBg.setBackgroundResource(R.color.color_00000000);
        } else {
            if (position == 0) {
                myViewHolder.viewLeftBg.setBackgroundResource(R.color.color_00000000);
                myViewHolder.viewRightBg.setBackgroundResource(R.color.color_c8d4ff);
            } else if (position == getItemCount() - 1) {
                myViewHolder.viewLeftBg.setBackgroundResource(R.color.color_c8d4ff);
                myViewHolder.viewRightBg.setBackgroundResource(R.color.color_00000000);
            } else {
                myViewHolder.viewLeftBg.setBackgroundResource(R.color.color_c8d4ff);
                myViewHolder.viewRightBg.setBackgroundResource(R.color.color_c8d4ff);
            }
        }
        myViewHolder.tvPicName.setText(attachStageListBean.getName());
        myViewHolder.tvStatus.setText(attachStageListBean.getStatusDes());
        String statusId = attachStageListBean.getStatusId();
        String stageId = attachStageListBean.getStageId();
        // Status "1" uses the icon_attachment_not_upload drawables and "3" uses the
        // icon_attachment_finish drawables. Any other value, null included, uses the upload_part
        // drawables.
        if ("1".equals(statusId)) {
            applyStageState(myViewHolder, stageId, R.drawable.icon_attachment_not_upload_chose, R.drawable.icon_attachment_not_upload);
        } else if ("3".equals(statusId)) {
            applyStageState(myViewHolder, stageId, R.drawable.icon_attachment_finish_chose, R.drawable.icon_attachment_finish);
        } else {
            applyStageState(myViewHolder, stageId, R.drawable.icon_attachment_upload_part_chose, R.drawable.icon_attachment_upload_part);
        }
        // The listener is set again on every bind because a recycled holder shows a different
        // stage.
        myViewHolder.imgStatus.setOnClickListener(new AttachmentClickListener(this, stageId));
    }


    /**
     * Both branches set the icon and both text colors, so a recycled holder never keeps the look
     * of its previous stage.
     */
    private void applyStageState(MyViewHolder viewHolder, String stageId, int chosenImgId, int notChosenImgId) {
        if (selectedStageId.equals(stageId)) {
            viewHolder.tvPicName.setTextColor(ResUtils.getColor(R.color.color_333333));
            viewHolder.tvStatus.setTextColor(ResUtils.getColor(R.color.color_333333));
            viewHolder.imgStatus.setImageResource(chosenImgId);
        } else {
            viewHolder.imgStatus.setImageResource(notChosenImgId);
            viewHolder.tvPicName.setTextColor(ResUtils.getColor(R.color.color_666666));
            viewHolder.tvStatus.setTextColor(ResUtils.getColor(R.color.color_666666));
        }
    }

    @Override
    public int getItemCount() {
        return stageList.size();
    }

    //点击回调

    StageClickCallback clickCallback;

    public void setClickCallback(StageClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface StageClickCallback {
        void onStageClick(String stageId, String statusId);
    }

    @Override
    public void onSelect(String stageId, String statusDes, String statusId) {
        for (QueryAttachmentResponse.AttachStageListBean attachStageListBean : stageList) {
            if (attachStageListBean.getStageId().equals(stageId)) {
                attachStageListBean.setStatusDes(statusDes);
                attachStageListBean.setStatusId(statusId);
            }
        }
        notifyDataSetChanged();
    }
}
