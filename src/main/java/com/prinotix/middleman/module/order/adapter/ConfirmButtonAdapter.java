/*
 * Shows one confirm button as a single vlayout row. Its text, size, padding, margins, background
 * and click listener all come from fields. Setters only store values: onCreateLayoutHelper reads
 * the margins and onBindViewHolder reads the rest, so a change appears only when those run again.
 * setClickable is the one setter that schedules work. On a real change it posts a runnable built
 * with this adapter to the main handler, and the next bind switches between the enabled and
 * disabled backgrounds and sets the view's clickability.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.utils.common.HandlerUtils;
import com.bradania.library.core.common.util.ResUtils;

public class ConfirmButtonAdapter extends DelegateAdapter.Adapter<ConfirmButtonAdapter.MyViewHolder> {

    private String content;
    /**
     * Background used while clickable; it is also applied first on every bind.
     */
    private int backgroundRes = R.drawable.selector_0000_6a85ff_98a8fa;
    /**
     * Margins are pixel values that are copied into the layout helper when it is created, so
     * setting them later leaves an existing helper unchanged.
     */
    private int marginVertical = (int) ResUtils.getDimension(R.dimen.w80);
    private int marginHorizontal = (int) ResUtils.getDimension(R.dimen.w35);
    private int padding = (int) ResUtils.getDimension(R.dimen.w23);
    /**
     * Shown instead of backgroundRes whenever clickable is false.
     */
    private int disabledBackgroundRes = R.drawable.shape_0000_bg_cbd9e2_corner_20dp;
    /**
     * Pixel size, applied with COMPLEX_UNIT_PX so it is not scaled a second time as sp.
     */
    private int textSize = (int) ResUtils.getDimension(R.dimen.w36);
    private View.OnClickListener clickListener;
    /**
     * Starts false, so a new button is drawn disabled and ignores taps until setClickable(true).
     */
    private boolean clickable = false;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMarginVertical(int marginVertical) {
        this.marginVertical = marginVertical;
    }

    public void setMarginHorizontal(int marginHorizontal) {
        this.marginHorizontal = marginHorizontal;
    }

    public ConfirmButtonAdapter(String content) {
        this.content = content;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        // Argument order is left, top, right, bottom, giving equal side margins and equal top and
        // bottom margins.
        helper.setMargin(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        return helper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public ConfirmButtonAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmButtonAdapter.MyViewHolder(LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_confirm_button, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmButtonAdapter.MyViewHolder holder, int position) {
        holder.tvContent.setBackgroundResource(backgroundRes);
        holder.tvContent.setText(content);
        holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Sets only vertical padding; the horizontal padding is reset to 0 on each bind.
        holder.tvContent.setPadding(0, padding, 0, padding);
        holder.tvContent.setOnClickListener(this.clickListener);

        // This check picks the final background and overrides the one set at the top of the
        // method.
        if (clickable) {
            holder.tvContent.setBackgroundResource(backgroundRes);
        } else {
            holder.tvContent.setBackgroundResource(disabledBackgroundRes);
        }

        // Must come after setOnClickListener, because that call makes a view clickable again;
        // without this line a disabled button would still react to taps.
        holder.tvContent.setClickable(clickable);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickable(boolean clickable) {
        // When the value is unchanged the method returns early and posts nothing.
        if (this.clickable != clickable) {
            this.clickable = clickable;
        } else {
            return;
        }

        // refresh on the main thread after the state changed
        HandlerUtils.getMainHandler().post(new ConfirmButtonAdapterRefreshRunnable(this));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        CustomFontTextView1 tvContent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
