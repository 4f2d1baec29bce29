/*
 * Picker selection callback that stores the chosen first-column option on the ThawExamineActivity
 * as auditResult and shows it in the header adapter as the right-hand text of a row.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @desc: 解冻审核picker点击事件
 */
class ThawPickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final ThawExamineActivity activity;
    final List list;

    ThawPickerListener(ThawExamineActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        // Only option1 is used; it indexes the list directly, so each entry must be a String for
        // the cast to succeed.
        activity.auditResult = (String) list.get(option1);

        HashMap<String, String> itemData = new HashMap<>();
        itemData.put("leftTxt", ResUtils.getString(R.string.text_whether_the_appendix_meets_the_standard));
        itemData.put("rightTxt", activity.auditResult);
        activity.headerAdapter.replaceRightItem(itemData);
    }

}
