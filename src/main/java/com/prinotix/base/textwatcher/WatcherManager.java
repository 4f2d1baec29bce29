/*
 * Collects a form's input views, CheckBoxes and SmsCodeCountDownTimer objects as keys, each paired
 * with a reference value, and enables or disables one button view from them. Callers chain setView
 * and addEntry and then call init, which merges the pending entries into valueMap and attaches a
 * listener only to keys it has not seen before. Text watchers re-check through
 * BaseTextWatcher.afterTextChanged, while checkbox and timer callbacks call updateButtonState;
 * both walks stop at the first failing key. release detaches everything and leaves the manager
 * unusable.
 */
package com.prinotix.base.textwatcher;

import android.text.InputType;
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WatcherManager {
    private View view;
    /**
     * Result of the last key checked by updateButtonState, kept between calls; with an empty
     * valueMap the button receives this previous value.
     */
    private Boolean valid = false;// 按钮状态，默认为不可点击
    /**
     * Set to true by ViewValidationListener when a timer callback fires and never set back, so
     * from then on every SmsCodeCountDownTimer key passes in updateButtonState.
     */
    Boolean callbackFired = false;
    /**
     * Active keys and their unfilled values, read directly by every BaseTextWatcher through
     * getValueMap; it becomes null after release.
     */
    private Map<Object, String> valueMap = new HashMap<>();//对外暴露给BaseTextWatcher的field
    /**
     * Entries added by addEntry and not yet processed; init empties it only when a view has been
     * set.
     */
    private Map<Object, String> pendingMap = new HashMap<>(); //待初始化
    /**
     * The listener created for each bound key, kept so that release and removeWatchers can detach
     * it.
     */
    private Map<Object, TextWatcher> watcherMap = new HashMap<>();



    public WatcherManager setView(View view){
        this.view=view;
        return this;
    }

    /**
     * Only queues the entry, and nothing is watched until init runs. Adding the same key twice
     * before init keeps the later value.
     */
    public WatcherManager addEntry(Object key,String value){
        pendingMap.put(key,value);
        return this;
    }

    public Map<Object, String> getValueMap() {
        return valueMap;
    }

    /**
     * Call after setView and addEntry. A key already in valueMap only has its value updated and is
     * dropped from pendingMap, so it never gets a second listener; new keys are copied into
     * valueMap and then bound. Example: calling init again with an existing field and a new
     * checkbox updates the field's value and attaches a listener only to the checkbox.
     */
    public void init(){
        // Without a view the pending entries stay queued, so a later setView followed by init can
        // still process them.
        if(view==null){
            Logger.log("need view to Initialize ");
        }else {
            // initialize valueMap
            Iterator iter = pendingMap.entrySet().iterator(); //传入的HashMap
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (valueMap.containsKey(entry.getKey())) {
                    //watcher存在
                    if (valueMap.get(entry.getKey()) != null) {
                        if (!valueMap.get(entry.getKey()).equals(entry.getValue())) {
                            valueMap.put(entry.getKey() , (String) entry.getValue()); //重新赋值
                        }
                    }
                    // Removing through the iterator is what keeps an already bound key out of
                    // bindWatchers below.
                    iter.remove();
                } else
                    valueMap.put(entry.getKey(), (String) entry.getValue());

            }
            Logger.log("newMap==" + pendingMap.toString());
            bindWatchers(pendingMap,view);
            // Clearing after binding lets the next init work only on entries added since this one.
            pendingMap.clear();
            Logger.log("mapAll==" + valueMap.toString());
        }

    }

    /**
     * button is the view passed to every BaseTextWatcher for styling, the same object as the view
     * field.
     */
    private void bindWatchers(Map<Object, String> map , View button) {

        BaseTextWatcher watcher=null;


        for (Object key : map.keySet()) {
            //此处可处理key
            Logger.log(key.getClass().getSimpleName());
            if (key instanceof ClearEditText) {
                // The input type must equal number plus decimal exactly; any extra flag, such as
                // signed, falls back to a plain BaseTextWatcher without amount formatting.
                if (((ClearEditText) key).getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    watcher=new DecimalInputWatcher(this,((ClearEditText) key), button);
                } else {
                    watcher=new BaseTextWatcher(this,button);
                }
                ((ClearEditText) key).addTextChangedListener(watcher);
            } else if (key instanceof CustomFontEditText) {
                if (((CustomFontEditText) key).getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    watcher=new DecimalInputWatcher(this,((CustomFontEditText) key), button);
                } else {
                    watcher=new BaseTextWatcher(this, button);
                }
                ((CustomFontEditText) key).addTextChangedListener(watcher);
            } else if (key instanceof CustomFontTextView) {
                if (((CustomFontTextView) key).getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    watcher=new DecimalInputWatcher(this,((CustomFontTextView) key), button);

                } else {
                    watcher=new BaseTextWatcher(this, button);

                }
                ((CustomFontTextView) key).addTextChangedListener(watcher);
            } else if (key instanceof CustomFontTextView1) {
                if (((CustomFontTextView1) key).getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    watcher=new DecimalInputWatcher(this,((CustomFontTextView1) key), button);
                } else {
                    watcher=new BaseTextWatcher(this, button);
                }
                ((CustomFontTextView1) key).addTextChangedListener(watcher);
            }else if (key instanceof PassGuardClearEdit) {
                watcher=new BaseTextWatcher(this, button);
                ((PassGuardClearEdit) key).addTextChangedListener(watcher);
            } else if (key instanceof CheckBox){
                ((CheckBox) key).setOnCheckedChangeListener(new CheckedChangeListener(this));
            } else if (key instanceof SmsCodeCountDownTimer){
                ((SmsCodeCountDownTimer) key).setOnFinishListener(new ViewValidationListener(this));
            } else {
                // Keys of other types get no listener but stay in valueMap, where the checks leave
                // the running result at the previous key's value.
                Logger.log("BaseTextWatcher must create ? extends CustomFontTextView Object");
            }
            //保存watcher
            watcherMap.put(key,watcher);
        }
    }
    /**
     * Runs for checkbox changes and timer callbacks, while text edits go through
     * BaseTextWatcher.afterTextChanged. Both apply the same rules, except that here a timer passes
     * only once callbackFired is set. The button is enabled only when every checked key passes.
     */
    final  void  updateButtonState()
    {
        Iterator iter = valueMap.entrySet().iterator();
        //部分满足条件没意义 按位与
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            // 对结构赋值
            Object key = entry.getKey();
            String val = (String) entry.getValue();
            // 验证控件内容
            if (key instanceof ClearEditText) {
                valid = !val.equals(((ClearEditText) key).getText().toString());
            } else if (key instanceof PassGuardClearEdit) {
                valid = ((PassGuardClearEdit) key).getLength() > 0;
            } else if (key instanceof CustomFontEditText) {
                valid = !val.equals(((EditText) key).getText().toString());
            } else if (key instanceof CustomFontTextView) {
                valid = !val.equals(((CustomFontTextView) key).getText().toString());
            } else if (key instanceof CustomFontTextView1) {
                valid = !val.equals(((CustomFontTextView1) key).getText().toString());
            } else if (key instanceof CheckBox) {
                valid = ((CheckBox) key).isChecked();
            } else if (key instanceof SmsCodeCountDownTimer) {
                valid = callbackFired;
            }
            if (!valid) {
                break;
            }
        }
        // view must be a TextView, because it is cast here for styling.
        TextStyles.applyEnabledStyle((TextView) view, valid);

    }

    /**
     * 释放监听与回调
     */
    public void release() {
        // Timers are cancelled rather than detached. Afterwards both maps are null, so the manager
        // cannot be used again and a new one is needed.
        Logger.log("watcherMap==" + watcherMap.toString());
        for (Map.Entry<Object, TextWatcher> stringEntry : watcherMap.entrySet()) {
            if (stringEntry.getKey() instanceof ClearEditText) {
                ((ClearEditText) stringEntry.getKey()).removeTextChangedListener(stringEntry.getValue());
            } else if (stringEntry.getKey() instanceof CustomFontEditText) {
                ((CustomFontEditText) stringEntry.getKey()).removeTextChangedListener(stringEntry.getValue());
            } else if (stringEntry.getKey() instanceof CustomFontTextView) {
                ((CustomFontTextView) stringEntry.getKey()).removeTextChangedListener(stringEntry.getValue());
            }else if (stringEntry.getKey() instanceof PassGuardClearEdit) {
                ((PassGuardClearEdit) stringEntry.getKey()).removeTextChangedListener(stringEntry.getValue());
            } else if (stringEntry.getKey() instanceof TextView) {
                ((TextView) stringEntry.getKey()).removeTextChangedListener(stringEntry.getValue());
            } else if (stringEntry.getKey() instanceof SmsCodeCountDownTimer) {
                ((SmsCodeCountDownTimer) stringEntry.getKey()).cancel();
            }
        }
        watcherMap.clear();
        watcherMap = null;
        valueMap.clear();
        valueMap=null;
    }

    /**
     * Handles only keys that init has bound; each loses its text listener and leaves both maps, so
     * later checks ignore it. Timer keys are dropped from the maps without being cancelled.
     */
    public void removeWatchers(Object... keys) {
        for(Object key:keys){
            if(watcherMap.containsKey(key)){
                if (key instanceof ClearEditText) {
                    ((ClearEditText) key).removeTextChangedListener(watcherMap.get(key));
                } else if (key instanceof CustomFontEditText) {
                    ((CustomFontEditText) key).removeTextChangedListener(watcherMap.get(key));
                } else if (key instanceof CustomFontTextView) {
                    ((CustomFontTextView) key).removeTextChangedListener(watcherMap.get(key));
                }else if (key instanceof PassGuardClearEdit) {
                    ((PassGuardClearEdit) key).removeTextChangedListener(watcherMap.get(key));
                } else if (key instanceof TextView) {
                    ((TextView) key).removeTextChangedListener(watcherMap.get(key));
                } else if (key instanceof SmsCodeCountDownTimer) {

                }
                watcherMap.remove(key);
                valueMap.remove(key);
            }
        }


    }


}
