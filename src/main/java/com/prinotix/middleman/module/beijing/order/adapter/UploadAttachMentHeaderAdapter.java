/*
 * Draws a horizontal row of attachment stages, each a third of the screen wide. Each stage has
 * connector lines to its neighbours, a name, a status label, and an icon that depends on both the
 * stage status and whether it is the selected stage. The stage list and the RecyclerView to scroll
 * are passed in at construction and kept as given. setSelectedStage records the selected code,
 * redraws and scrolls to that stage; it must run before the first bind, because styling compares
 * against that code. onSelect, the SelectCallback hook, writes a new status into matching stages
 * and redraws.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.prinotix.middleman.module.order.listener.callback.SelectCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.List;

public class UploadAttachMentHeaderAdapter extends RecyclerView.Adapter  implements SelectCallback {

    /**
     * Held by reference, so the status changes that onSelect writes land in the same bean objects
     * the caller passed in.
     */
    private List<QueryAttachmentNewResponse.AttachStageBean> stages;
    /**
     * Null until setSelectedStage runs; applyStageStyle calls equals on it.
     */
    String selectedCode ;
    StageListener listener;
    private RecyclerView recyclerView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((UploadAttachMentHeaderViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent , viewType);

    }

    public void setSelectedStage(String stageCode) {
        selectedCode = stageCode ;
        notifyDataSetChanged();
        // Scans every stage and keeps the last matching index. With codes A, B, C and "C" selected
        // it scrolls to 2; with no match it scrolls to 0.
        int i = 0 ;
        for ( int index = 0 ; index < stages.size() ; index ++){
            QueryAttachmentNewResponse.AttachStageBean attachStageBean = stages.get(index);
            if ( attachStageBean.getStageCode().equals(stageCode)){
                i = index ;
            }
        }
        recyclerView.scrollToPosition( i );
    }

    public String getSelectedStage() {
        return selectedCode ;
    }

    static class UploadAttachMentHeaderViewHolder extends RecyclerView.ViewHolder {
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

        public UploadAttachMentHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public UploadAttachMentHeaderAdapter(List<QueryAttachmentNewResponse.AttachStageBean> stages, RecyclerView recyclerView) {
        this.stages = stages;
        this.recyclerView = recyclerView;
    }

    public UploadAttachMentHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationHolder.getApplication()).inflate(R.layout.item_attachment_header, parent, false);
        UploadAttachMentHeaderViewHolder holder = new UploadAttachMentHeaderViewHolder(view);
        return holder;
    }


    public void bindHolder(UploadAttachMentHeaderViewHolder holder, int position) {
        QueryAttachmentNewResponse.AttachStageBean bean = stages.get(position);

       // Each item is resized to a third of the display width, so a 1080 px screen gives 360 px
       // items and three stages fill the row; the height comes from a dimension resource.
       holder.itemView.setLayoutParams(
                new RecyclerView.LayoutParams(
                        ScreenUtils.getDisplayMetrics().widthPixels / 3,
                        (int) ResUtils.getDimension(R.dimen.w248)));


        // The connectors join neighbours: a lone stage shows neither, the first shows only the
        // right one, the last only the left one, and middle stages show both. With three stages,
        // position 1 draws both.
        if (getItemCount() == 1) {
            holder.viewLeftBg.setBackgroundResource(R.color.color_00000000);
            holder.viewRightBg.setBackgroundResource(R.color.color_00000000);
        } else if (position == 0) {
            holder.viewLeftBg.setBackgroundResource(R.color.color_00000000);
            holder.viewRightBg.setBackgroundResource(R.color.color_c8d4ff);
        } else if (position == getItemCount() - 1) {
            holder.viewLeftBg.setBackgroundResource(R.color.color_c8d4ff);
            holder.viewRightBg.setBackgroundResource(R.color.color_00000000);

        } else {
            holder.viewLeftBg.setBackgroundResource(R.color.color_c8d4ff);
            holder.viewRightBg.setBackgroundResource(R.color.color_c8d4ff);
        }

        holder.tvPicName.setText(bean.getStageName());
        // The status must not be null here, because getStatusText switches on the string.
        holder.tvStatus.setText(getStatusText(bean.getStageStatus()));


        String stageStatus = bean.getStageStatus();
        final String stageCode = bean.getStageCode() ;
        // Statuses "1" and "3" each get their own icon pair; "2" and any other code use the
        // partial-upload pair.
        if ("1".equals(stageStatus)) {
            applyStageStyle(holder , stageCode,  R.drawable.icon_attachment_not_upload_chose , R.drawable.icon_attachment_not_upload);
        } else if ("3".equals(stageStatus)) { //已完成
            applyStageStyle(holder , stageCode,  R.drawable.icon_attachment_finish_chose , R.drawable.icon_attachment_finish);
        } else {
            applyStageStyle(holder , stageCode,  R.drawable.icon_attachment_upload_part_chose , R.drawable.icon_attachment_upload_part);
        }

        // A fresh click handler carrying this stage's code is attached on every bind.
        holder.imgStatus.setOnClickListener(new UploadHeaderClickListener(this, stageCode));
    }

    private String getStatusText(String stageStatus) {
        switch (stageStatus) {
            case "1":
                return "点击上传";
            case "2":
                return "待补全";

            case "3":
                return "已完成";
        }

        // Any unknown code falls back to the same label as "2".
        return "待补全";
    }

    private void applyStageStyle(UploadAttachMentHeaderViewHolder holder , final  String stageCode, int choseDrawable , int unchoseDrawable) {
        // The selected stage gets the darker text colour and choseDrawable; every other stage gets
        // the lighter colour and unchoseDrawable.
        if ( selectedCode.equals(stageCode)){
            holder.tvPicName.setTextColor(ResUtils.getColor(R.color.color_333333));
            holder.tvStatus.setTextColor(ResUtils.getColor(R.color.color_333333));
            holder.imgStatus.setImageResource(choseDrawable);
        }else {
            holder.imgStatus.setImageResource(unchoseDrawable);
            holder.tvPicName.setTextColor(ResUtils.getColor(R.color.color_666666));
            holder.tvStatus.setTextColor(ResUtils.getColor(R.color.color_666666));
        }
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public void onSelect(String stageCode,String stageStatusName, String stageStatus) {
        // Every stage with the matching code takes the new status. The whole strip is then
        // redrawn, so both the label and the icon follow the change.
        for ( QueryAttachmentNewResponse.AttachStageBean bean : stages ){
             if ( bean.getStageCode().equals(stageCode)){
                 bean.setStageStatus(stageStatus);
             }
        }
        notifyDataSetChanged();
    }

    public void setListener(StageListener listener) {
        this.listener = listener;
    }

    public interface StageListener{
         void onStageChanged(String stageCode, String stageStatus);
    }


}
