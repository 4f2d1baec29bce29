/*
 * vlayout section for the delegate-signing question. Row 0 is a switch labelled 是否代签约. While
 * switchChecked is true, a second row hosts a DelegateSignNameView built from the delegate list.
 * setSwitchChecked moves the row count between one and two; when turning the switch off, it also
 * unchecks every delegate before refreshing the whole section. getItemViewType returns the
 * position, so the view type is the row index, matching TYPE_SWITCH for row 0 and TYPE_SIGN for
 * row 1.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.SwitchButton;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.prinotix.middleman.module.order.ui.DelegateSignNameView;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

public class SwitchButtonDelegateSignNameAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list is handed to a new sign-name view on every bind. It must not be null, because
     * setSwitchChecked(false) iterates over it.
     */
    private List<DelegateInfoBean> delegates;
    /**
     * Passed unchanged to the sign-name view on each bind; this adapter does not use it itself.
     */
    private boolean editable;
    private static final int TYPE_SWITCH=0;
    private static final int TYPE_SIGN=1;
    /**
     * Starts false, so only the switch row shows until setSwitchChecked(true) is called.
     */
    private boolean switchChecked=false;

    public SwitchButtonDelegateSignNameAdapter(List<DelegateInfoBean> delegates, boolean editable) {
        this.delegates=delegates;
        this.editable=editable;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int margin = (int) ResUtils.getDimension(R.dimen.w20);
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The w20 dimension is used both for the gap between the two rows and for the section's
        // top margin.
        layoutHelper.setDividerHeight(margin);
        layoutHelper.setMargin(0,margin,0,0);
        return layoutHelper;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_SWITCH gets the sign-name layout, so position 1 always does.
        if(viewType==TYPE_SWITCH){
            LayoutInflater inflater=LayoutInflater.from(ApplicationHolder.getContext());
            View view=inflater.inflate(R.layout.adapter_switch_button,parent,false);
            return new SwitchButtonViewHolder(view);
        }else{
            LayoutInflater inflater=LayoutInflater.from(ApplicationHolder.getContext());
            View view=inflater.inflate(R.layout.adapter_delegate_sign_name,parent,false);
            return new SignNameViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(getItemViewType(position)==TYPE_SWITCH){
            SwitchButtonViewHolder switchButtonViewHolder= (SwitchButtonViewHolder) holder;
            switchButtonViewHolder.tvContentDescribe.setText("是否代签约");
            switchButtonViewHolder.switchButton.setChecked(switchChecked);
            // A new listener is created and given this adapter on every bind. It is attached after
            // the stored state has been applied to the switch.
            switchButtonViewHolder.switchButton.setOnCheckedChangeListener(new SwitchButtonDelegateSignNameCheckedListener(this));
        }else{
            /**
             * 将view设置到布局某一处
             */
            SignNameViewHolder signNameViewHolder= (SignNameViewHolder) holder;
            ViewGroup signItemView= (ViewGroup) signNameViewHolder.itemView;
            // Removes the child at index 1, such as the view added by an earlier bind of this
            // recycled holder, so that addView below does not stack a second sign-name view after
            // the layout's first child.
            if(signItemView.getChildCount()>1){
                //移除第二个view
                signItemView.removeViewAt(1);
            }
            // A new view is built on every bind. It gets a width argument from the w430 dimension
            // and is filled with the current delegates and the editable flag.
            DelegateSignNameView view=new DelegateSignNameView(ApplicationHolder.getContext(),(int) ResUtils.getDimension(R.dimen.w430));
            view.setData(delegates,editable);
            signItemView.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // Example: switchChecked false gives 1 row, the switch only. True gives 2 rows: the
        // switch, then the sign-name view.
        return switchChecked?2:1;
    }

    public void setSwitchChecked(boolean switchChecked) {
        this.switchChecked = switchChecked;
        if(!switchChecked){
            for (DelegateInfoBean bean:delegates){
                // Turning the switch off clears every delegate's chosen flag, so no choices remain
                // when the sign row goes away. An empty list just skips this loop.
                bean.setChose(false);
            }
        }
        // A full refresh is needed because the row count itself changes, not only the content of a
        // row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
       // Positions are only 0 and 1, so this returns TYPE_SWITCH for the switch row and TYPE_SIGN
       // for the sign row.
       return position;
    }

    class SwitchButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content_describe)
        CustomFontTextView1 tvContentDescribe;
        @BindView(R.id.switch_button)
        SwitchButton switchButton;

        SwitchButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
    /**
     * onBindViewHolder treats this holder's itemView as a ViewGroup and adds the sign-name view to
     * it directly.
     */
    class SignNameViewHolder extends RecyclerView.ViewHolder {
        SignNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
