/*
 * Re-checks the whole form after any watched text changes and styles one button view as enabled or
 * disabled. It reads the shared WatcherManager's valueMap, where each key is a view or a timer and
 * each value is the text that counts as unfilled. Text views pass when their text differs from
 * that value, password fields when non-empty, checkboxes when checked, and timers once started.
 */
package com.prinotix.base.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.base.util.SmsCodeCountDownTimer;
import com.prinotix.base.util.TextStyles;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.view.PassGuardClearEdit;
import com.bradania.library.common.util.log.Logger;

import java.util.Iterator;
import java.util.Map;

public class BaseTextWatcher implements TextWatcher {
    WatcherManager manager;
    private View view;
    /**
     * Keeps the result of the last key checked between calls, so an empty map, or a key of an
     * unlisted type, leaves the previous result in place.
     */
    private Boolean allValid = false;// 按钮状态，默认为不可点击
    private Boolean callbackResult = false; // 只成功回调一次
    public BaseTextWatcher(WatcherManager manager, View view) {
        this.view = view;
        this.manager=manager;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Values must be non-null for text keys, because equals is called on them. Example: with
        // {nameField:"", agreeBox:""}, typing "Li" makes nameField pass, but an unchecked agreeBox
        // gives false and the button is disabled.
        Iterator iter = manager.getValueMap().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            // 对结构赋值
            Object key = entry.getKey();
            String val = (String) entry.getValue();
            // 验证控件内容
            if (key instanceof ClearEditText) {
                Logger.log("ClearEditText=" + ((ClearEditText) key).getText().toString());
                allValid = !val.equals(((ClearEditText) key).getText().toString());
            } else if (key instanceof PassGuardClearEdit) {
                Logger.log("PassGuardClearEdit=" + ((PassGuardClearEdit) key).getLength());
                allValid = ((PassGuardClearEdit) key).getLength() > 0;
            } else if (key instanceof CustomFontEditText) {
                Logger.log("CustomFontEditText=" + ((CustomFontEditText) key).getText().toString());
                allValid = !val.equals(((EditText) key).getText().toString());
            } else if (key instanceof CustomFontTextView) {
                Logger.log("CustomFontTextView=" + ((CustomFontTextView) key).getText().toString());
                allValid = !val.equals(((CustomFontTextView) key).getText().toString());
            } else if (key instanceof CustomFontTextView1) {
                Logger.log("CustomFontTextView1=" + ((CustomFontTextView1)key).getText().toString());
                allValid = !val.equals(((CustomFontTextView1)key).getText().toString());
            } else if (key instanceof CheckBox) {

                Logger.log("CheckBox="+((CheckBox)key).isChecked());
                allValid = ((CheckBox) key).isChecked();
            } else if (key instanceof SmsCodeCountDownTimer) {

                // This latch belongs to this watcher instance alone: once hasStarted returns true
                // it stays true, and it is separate from WatcherManager.callbackFired.
                if (!callbackResult) {
                    callbackResult = ((SmsCodeCountDownTimer)key).hasStarted();
                }
                allValid = callbackResult;
            }
            // Stopping at the first failure turns the walk into an AND over all keys; without the
            // break a later passing key would overwrite an earlier failure.
            if (!allValid) {//部分满足条件没意义 按位与
                break;
            }
        }
        // view is the button given to the constructor, not the field whose text changed, and it
        // must be a TextView for this cast.
        TextStyles.applyEnabledStyle((TextView) view, allValid);
    }


}
