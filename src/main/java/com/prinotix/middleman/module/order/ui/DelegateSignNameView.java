/*
 * Shows delegate names as checkbox items in a vertical layout, wrapping them into rows no wider
 * than the column width given to the constructor. setData copies the list, may add a synthetic "no
 * delegate" entry with id "-1", makes sure one choice starts checked, and rebuilds every row.
 * Checkbox listeners write the checked state into the beans and keep at least one choice checked.
 * Checking a delegate unchecks the no-sign box, and checking the no-sign box unchecks every
 * delegate. Unchecking the last choice either checks the no-sign box or re-checks the same box and
 * shows a toast.
 */
package com.prinotix.middleman.module.order.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.a.b.ui.ToastUtils;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class DelegateSignNameView extends LinearLayout {

    /**
     * A private list copy whose bean objects are shared with the caller, so check changes show up
     * in the caller's beans. Only the synthetic no-sign bean exists here alone.
     */
    private List<DelegateInfoBean> delegates = new ArrayList<>();
    /**
     * Holds only real delegate boxes; the no-sign box is kept apart in noSignBox.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Null whenever setData was called with needNoSign false. The listeners use this to choose
     * which rule applies.
     */
    private CheckBox noSignBox;

    /**
     * Caps the width of any single item, from the w320 dimension.
     */
    private int maxItemWidth;
    private int columnWidth;

    /**
     * Any bean with this idNo is treated as the no-sign option, including one supplied by the
     * caller.
     */
    private static final String NO_SIGN_ID = "-1";

    public DelegateSignNameView(Context context, int columnWidth) {
        super(context);
        this.columnWidth = columnWidth;

        maxItemWidth = (int) ResUtils.getDimension(R.dimen.w320);
        setOrientation(VERTICAL);
    }

    public void setData(List<DelegateInfoBean> delegates, boolean needNoSign) {
        this.delegates.clear();
        this.delegates.addAll(delegates);

        boolean isChosen = false;

        // Scans only the caller's delegates, because the no-sign entry has not been added yet.
        for (DelegateInfoBean delegate : delegates) {
            if (delegate.isChose()) {
                isChosen = true;
                break;
            }
        }

        // The no-sign entry starts checked only when no delegate was chosen. For example, with A
        // chosen and B not, it starts unchecked; with neither chosen, it starts checked.
        if (needNoSign) {
            DelegateInfoBean bean = new DelegateInfoBean();
            bean.setName("不代签约");
            bean.setChose(!isChosen);
            bean.setIdNo(NO_SIGN_ID);
            this.delegates.add(bean);
        } else {
            if (!isChosen) {
                // Without a no-sign option, the first delegate is forced on, so the list must not
                // be empty.
                delegates.get(0).setChose(true);
            }
        }
        layoutItems(columnWidth);
    }

    private void layoutItems(int maxWidth) {
        setLayoutParams(new LinearLayout.LayoutParams(maxWidth, LayoutParams.WRAP_CONTENT));
        // Clearing views, boxes and noSignBox lets repeated setData calls start fresh, without
        // stale boxes still answering listener checks.
        removeAllViews();
        checkBoxes.clear();
        noSignBox = null;
        LinearLayout oneLine = new LinearLayout(getContext());
        oneLine.setOrientation(HORIZONTAL);
        oneLine.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int curLineWidth = 0;
        for (int i = 0; i < delegates.size(); i++) {
            DelegateInfoBean delegate = delegates.get(i);
            // This is inflated without a parent, so it has no layout params unless the width cap
            // below assigns some.
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_delegate_sign_name, null);
            TextView tvContent = itemLayout.findViewById(R.id.tv_content);
            tvContent.setText(delegate.getName());
            CheckBox checkBox = itemLayout.findViewById(R.id.checkbox);
            // The state is set before a listener is attached, so building the rows does not run
            // the check rules.
            checkBox.setChecked(delegate.isChose());

            if (NO_SIGN_ID.equals(delegate.getIdNo())) {
                noSignBox = checkBox;
                noSignBox.setOnCheckedChangeListener(new NoSignCheckListener(delegate));
            } else {
                checkBox.setOnCheckedChangeListener(new DelegateCheckListener(delegate));
                checkBoxes.add(checkBox);
            }

            int testCount = measureWidth(itemLayout);
            Logger.log("viewWidth:" + testCount);
            // An item as wide as or wider than maxItemWidth is pinned to exactly that width, and
            // that width is what counts toward the row.
            if (testCount >= maxItemWidth) {
                LayoutParams params = new LayoutParams(maxItemWidth, LayoutParams.WRAP_CONTENT);
                itemLayout.setLayoutParams(params);
                testCount = maxItemWidth;
            }

            curLineWidth += testCount;

            // With maxWidth 600 and items 250, 250 and 200, the third brings the total to 700. The
            // first row is then added with two items, and the third starts a new row with a w64
            // top margin and a running width of 200.
            if (curLineWidth > maxWidth) {
                addView(oneLine);
                oneLine = new LinearLayout(getContext());
                oneLine.setOrientation(HORIZONTAL);
                LayoutParams lineParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lineParams.setMargins(0, (int) ResUtils.getDimension(R.dimen.w64), 0, 0);
                oneLine.setLayoutParams(lineParams);
                oneLine.addView(itemLayout);
                // The current row is added to the view only when the last item is placed. An empty
                // list therefore adds no rows.
                if (i == delegates.size() - 1) {
                    addView(oneLine);
                }
                curLineWidth = testCount;
            } else {
                oneLine.addView(itemLayout);
                if (i == delegates.size() - 1) {
                    addView(oneLine);
                }
            }
        }
    }

    private int measureWidth(View view) {
        // UNSPECIFIED specs give the item's natural width, with no parent limit.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        Logger.log("onFinishInflate" + getWidth() + "_" + getHeight());
    }

    private class DelegateCheckListener implements CheckBox.OnCheckedChangeListener {

        private DelegateInfoBean delegate;

        DelegateCheckListener(DelegateInfoBean delegateInfoBean) {
            delegate = delegateInfoBean;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            delegate.setChose(isChecked);
            if (!isChecked) {
                boolean anyNotChosen = true;
                // The no-sign bean is always last in delegates, so it is left out of the scan when
                // present.
                int count = noSignBox == null ? delegates.size() : delegates.size() - 1;
                for (int i = 0; i < count; i++) {
                    if (delegates.get(i).isChose()) {
                        anyNotChosen = false;
                        break;
                    }
                }
                if (noSignBox != null) {
                    // With two delegates checked, checking no-sign first clears A; B is still
                    // chosen, so this line unchecks no-sign. Clearing B then checks it again, so
                    // it ends checked with every delegate cleared.
                    noSignBox.setChecked(anyNotChosen);
                } else {
                    if (anyNotChosen) {
                        // Re-checking fires this listener again with true, which restores the
                        // bean's chosen flag.
                        buttonView.setChecked(true);
                        ToastUtils.showShort("必须有一个被选中");
                    }
                }
            } else {
                if (noSignBox != null) {
                    noSignBox.setChecked(false);
                }
            }
        }
    }

    private class NoSignCheckListener implements CheckBox.OnCheckedChangeListener {
        private DelegateInfoBean delegate;

        NoSignCheckListener(DelegateInfoBean delegateInfoBean) {
            delegate = delegateInfoBean;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Logger.log("onCheckedChanged");
            delegate.setChose(isChecked);
            if (!isChecked) {
                boolean anyChose = false;
                // This scan includes this no-sign bean, which was just set false, so only a
                // delegate still chosen allows the uncheck.
                for (DelegateInfoBean bean : delegates) {
                    if (bean.isChose()) {
                        anyChose = true;
                        break;
                    }
                }
                if (!anyChose) {
                    buttonView.setChecked(true);
                    ToastUtils.showShort("必须有一个被选中");
                }
            } else {
                // Each uncheck runs DelegateCheckListener, which may briefly toggle the no-sign
                // box on the way.
                for (int i = 0; i < checkBoxes.size(); i++) {
                    checkBoxes.get(i).setChecked(false);
                }
            }
        }
    }
}
