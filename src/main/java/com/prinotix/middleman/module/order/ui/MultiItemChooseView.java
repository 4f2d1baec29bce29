/*
 * Lists ChooseItem labels as checkbox items wrapped into rows, using the row limit, item width cap
 * and spacing read from styled attributes. setDelegateList copies the items and rebuilds all rows.
 * Each checkbox writes its state back to its ChooseItem, and checking one unchecks all the others.
 * Unchecking is allowed, so no item may end up checked.
 */
package com.prinotix.middleman.module.order.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiItemChooseView extends LinearLayout {

    private List<ChooseItem> items = new ArrayList<>();
    private List<CheckBox> checkBoxes = new ArrayList<>();

    private int lineMaxWidth;
    private int itemMaxWidth;
    private int itemSpacing;

    public MultiItemChooseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public MultiItemChooseView(Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // The values are read by index in the MultiItemChooseView styleable: 0 is spacing, 1 is
        // item width cap, 2 is row limit. A missing attribute gives 0, and an itemMaxWidth of 0
        // forces every item to zero width, since any measured width is at least 0.
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.belbetra.app.yl.R.styleable.MultiItemChooseView);

        lineMaxWidth = a.getDimensionPixelSize(2, 0);
        itemMaxWidth = a.getDimensionPixelSize(1, 0);
        itemSpacing = a.getDimensionPixelSize(0, 0);

        // The TypedArray must be recycled after reading, and the three values are already copied
        // into fields.
        a.recycle();
    }

    /**
     * The list is copied, but the ChooseItem objects are shared, so checkbox changes show up in
     * the caller's items.
     */
    public void setDelegateList(List<ChooseItem> infoBeen) {
        items.clear();
        items.addAll(infoBeen);
        rebuildLayout();
        requestLayout();
    }

    public static class ChooseItem {
        private String label;
        private String detail;
        private boolean checked;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }


    }


    private void rebuildLayout() {
        checkBoxes.clear();
        removeAllViews();

        LinearLayout oneLine = new LinearLayout(getContext());
        oneLine.setOrientation(HORIZONTAL);
        oneLine.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int lineWidth = 0;

        for (int i = 0; i < items.size(); i++) {

            ChooseItem item = items.get(i);
            // This is inflated without a parent, so the view has no layout params except those set
            // just below.
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.view_multi_item_choose, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayout.setLayoutParams(params);

            TextView tvContent = itemLayout.findViewById(R.id.tv_content);
            tvContent.setText(item.getLabel());
            CheckBox checkBox = itemLayout.findViewById(R.id.checkbox);
            // The state is set before the listener is attached, so rebuilding does not uncheck
            // other items.
            checkBox.setChecked(item.isChecked());
            checkBoxes.add(checkBox);
            checkBox.setOnCheckedChangeListener(new ItemCheckedListener(item));
            int viewWidth = measureWidth(itemLayout);
            // An item at or above itemMaxWidth is pinned to that width, and params now points at
            // the new params actually on the view.
            if (viewWidth >= itemMaxWidth) {
                params = new LinearLayout.LayoutParams(itemMaxWidth, LayoutParams.WRAP_CONTENT);
                itemLayout.setLayoutParams(params);
                viewWidth = itemMaxWidth;
            }


            // Spacing counts only when the row already holds an item. With lineMaxWidth 500,
            // spacing 20 and items 200, 200 and 150, the totals are 200 and then 420, which gets a
            // left margin of 20. The third reaches 590 and starts a new row.
            boolean hasChild = false;
            if (lineWidth != 0) {
                lineWidth += itemSpacing + viewWidth;
                hasChild = true;
            } else {
                lineWidth += viewWidth;
            }

            if (lineWidth > lineMaxWidth) {
                addView(oneLine);
                oneLine = new LinearLayout(getContext());
                oneLine.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lineParams.setMargins(0, (int) ResUtils.getDimension(R.dimen.w64), 0, 0);
                oneLine.setLayoutParams(lineParams);
                oneLine.addView(itemLayout);
                if (i == items.size() - 1) {
                    addView(oneLine);
                }
                // The first item of a new row has no left margin and no spacing in its width, but
                // the next item on that row will add spacing.
                lineWidth = viewWidth;
            } else {

                // The margin goes on params, the same object the view already uses, whether or not
                // it was replaced by the width cap.
                params.setMargins(hasChild ? itemSpacing : 0, 0, 0, 0);
                oneLine.addView(itemLayout);
                if (i == items.size() - 1) {
                    addView(oneLine);
                }
            }
        }
    }

    private int measureWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    private class ItemCheckedListener implements CheckBox.OnCheckedChangeListener {

        private ChooseItem item;

        ItemCheckedListener(ChooseItem item) {
            this.item = item;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            item.setChecked(isChecked);
            if (isChecked) {
                for (CheckBox box : checkBoxes) {
                    // Unchecking another box runs that box's listener with false, which only
                    // stores false in its item and unchecks nothing else.
                    if (box != buttonView) {
                        box.setChecked(false);
                    }
                }

            }
        }
    }
}
