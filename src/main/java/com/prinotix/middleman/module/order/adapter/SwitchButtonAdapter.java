/*
 * Single-row vlayout adapter that shows a label beside a SwitchButton. The on/off state lives in
 * the checked field and is pushed to the view on every bind. setChecked updates that field and
 * asks for row 0 to be rebound. User toggles go to a SwitchButtonAdapterCheckedListener created
 * with this adapter. checked and checkedListener are package-private, so that listener class can
 * reach them.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.SwitchButton;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

public class SwitchButtonAdapter extends DelegateAdapter.Adapter<SwitchButtonAdapter.MyViewHolder> {
    private String text;
    /**
     * Defaults to false, so the switch shows as off until setChecked(true) is called.
     */
    boolean checked;
    public SwitchButtonAdapter(String text) {
        this.text=text;
    }
    @Override
    public void onBindViewHolder(SwitchButtonAdapter.MyViewHolder holder, int position) {
        bindItemViewHolder(holder,position);
    }

    @Override
    public SwitchButtonAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
    public void setCheckedChangeListener(OnSwitchCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }
    /**
     * Stays null until setCheckedChangeListener is called.
     */
    OnSwitchCheckedListener checkedListener;
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int marginTop=(int)ResUtils.getDimension(R.dimen.w20);
        SingleLayoutHelper layoutHelper=new SingleLayoutHelper();
        // Only a top margin is set, from the w20 dimension and truncated to whole pixels.
        layoutHelper.setMargin(0,marginTop,0,0);
        return layoutHelper;
    }
    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(ApplicationHolder.getContext());
        View view=inflater.inflate(R.layout.adapter_switch_button,parent,false);
        return new MyViewHolder(view);
    }
    public void bindItemViewHolder(SwitchButtonAdapter.MyViewHolder holder, int position) {
        holder.tvContentDescribe.setText(text);
        // A new listener is attached before the stored state is applied. If the switch reports
        // programmatic changes, the change made by setChecked goes to this adapter's listener, not
        // one left over from an earlier bind.
        holder.switchButton.setOnCheckedChangeListener(new SwitchButtonAdapterCheckedListener(this));
        holder.switchButton.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Row 0 is the only row, so rebinding it pushes the new state into the switch.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the label and switch.
        return 1;
    }
    /**
     * Callback for outside code that wants to hear about switch changes. It has the same shape as
     * CompoundButton's checked-change callback.
     */
    public interface OnSwitchCheckedListener{
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content_describe)
        CustomFontTextView1 tvContentDescribe;
        @BindView(R.id.switch_button)
        SwitchButton switchButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
