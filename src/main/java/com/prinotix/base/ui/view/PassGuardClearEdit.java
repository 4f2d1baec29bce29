/*
 * Password field from the PassGuard library with a tap-to-clear icon in the right
 * compound-drawable slot and an optional left icon. initDrawables picks the icons and registers
 * the view as its own focus and text listener. Focus and text changes then call updateClearIcon,
 * so the clear icon shows only while the field is focused and has text. A touch released over the
 * icon calls clear(). Gaining focus empties the clipboard. Paste menu items, long-click and
 * selection callbacks are overridden, and the typeface is forced to FontHelper's.
 */
package com.prinotix.base.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import cn.passguard.PassGuardEdit;

import com.prinotix.base.R2;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.FontHelper;

/**
 * 带有清编辑框清除功能的输密编辑框
 */
public class PassGuardClearEdit extends PassGuardEdit implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Right-side clear icon and left-side icon, kept here because updateClearIcon removes them
     * from the view and puts them back.
     */
    private Drawable clearDrawable, startDrawable;
    /**
     * Latest focus state; onTextChanged ignores edits while it is false.
     */
    private boolean hasFocus = false;
    /**
     * Last mode passed to updateClearIcon, reused by the focus and text callbacks; mode 1 also
     * toggles the left icon.
     */
    private int iconMode = 0;
    private ClearEditText.OnFocusChangedListener focusListener;
    private Context context;

    public PassGuardClearEdit(Context context) {
        this(context, null);
    }

    public PassGuardClearEdit(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PassGuardClearEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.context = context;
        initDrawables();
    }

    private void initDrawables() {
        // Icons set in the layout win. Both resource defaults are loaded only when no right
        // drawable was given, and in that case the left one is replaced too.
        clearDrawable = getCompoundDrawables()[2];
        startDrawable = getCompoundDrawables()[0];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R2.drawable.ic_edit_clear);
            startDrawable = getResources().getDrawable(R2.drawable.ic_edit_start);
        }
        // setCompoundDrawables uses bounds already set on each drawable, so each icon gets its
        // intrinsic size first.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        if (startDrawable != null) {
            startDrawable.setBounds(0, 0, startDrawable.getIntrinsicWidth(), startDrawable.getIntrinsicHeight());
        }
        // Starts hidden; the icon appears only after focus arrives while text is present.
        updateClearIcon(false, iconMode);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit zone starts 30 px left of the drawable area and ends at the right
                // padding. With width 600, total right padding 80 and padding 20, an ACTION_UP
                // with x between 490 and 580 clears.
                boolean touchable = e.getX() > (getWidth() - getTotalPaddingRight() - 30) && (e.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.clear();
                }
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // 获得焦点时清空剪贴板，有内容时显示 X 图标
        if (hasFocus) {
            // The clipboard API differs by level: ClipData on Honeycomb and above, the plain-text
            // methods below.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (clipboard.hasPrimaryClip()) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
                }
            } else {
                if (clipboard.hasText()) {
                    clipboard.setText("");
                }
            }
            // v is this view, since initDrawables registers it as its own listener, so the cast
            // reads this field's length.
            updateClearIcon(((PassGuardEdit) v).getLength() > 0, iconMode);
        } else {
            updateClearIcon(false, iconMode);
        }
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }
    }

    /**
     * 设置是否显示清除密码图标
     *
     * @param show 是否显示
     * @param iconMode 为1时同时显示左侧图标
     */
    public void updateClearIcon(boolean show, int iconMode) {
        this.iconMode = iconMode;
        // Mode 1 shows the left icon only together with the clear icon; any other mode keeps
        // whatever left drawable is present.
        Drawable clearDrawable = show ? this.clearDrawable : null;
        if (iconMode == 1) {
            // 设置左侧图标
            Drawable tempStartDrawable = startDrawable;
            if (startDrawable == null || !show) {
                tempStartDrawable = null;
            }
            setCompoundDrawables(tempStartDrawable, getCompoundDrawables()[1],
                    clearDrawable, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], clearDrawable, getCompoundDrawables()[3]);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            updateClearIcon(s.length() > 0, iconMode);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */
    public void shake() {
        // CycleInterpolator(5) swings the 0-to-10 px translation between -10 and +10 px five times
        // in 1000 ms, about 200 ms per swing.
        this.startAnimation(createShakeAnimation(5));
    }

    /**
     * 创建晃动动画
     */
    public static Animation createShakeAnimation(int counts) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Whatever callback is passed is dropped, and a SelectionCallback bound to this view is
        // installed instead.
        super.setCustomSelectionActionModeCallback(new SelectionCallback(this));
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        // Any request is turned into false, so long-click stays off.
        super.setLongClickable(false);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The argument is ignored; FontHelper's typeface for the stored context is applied.
        super.setTypeface(FontHelper.getTypeface(context));
    }

    public void setOnMyFocusChangeLister(ClearEditText.OnFocusChangedListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // 屏蔽粘贴；其余菜单项交给父类处理，但结果始终返回 false
        boolean consumed = false;
        if (id == android.R.id.paste || android.R.id.pasteAsPlainText == id) {
            consumed = true;
        } else {
            super.onTextContextMenuItem(id);
        }
        return consumed;
    }

    public interface FocusChangeListener {
        void onFocusChanged(View view, boolean hasFocus);
    }
}
