/*
 * Shows a titled message with left and right buttons and, when enabled, a password field with a
 * secure keyboard whose entry can be returned as AES ciphertext. Setters only store values, and
 * loadData pushes them into the views, hiding the title when it is empty. setButton wraps both
 * buttons to dismiss the dialog before calling one ButtonClickListener, and routes cancel to it
 * too.
 */
package com.prinotix.base.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.passguard.PassGuardEdit;

import com.android.lft.common.passguard.PassGuardKeyboardConfigurer;
import com.belbetra.commonwidget.dialog.BaseDialog;
import com.prinotix.base.R;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.PassGuardClearEdit;
import com.bradania.library.core.common.util.ResUtils;

public class LftTwoButtonDialog extends BaseDialog {

  /** Told of a tap on either button, after the dialog is dismissed, or of the dialog's cancel. */
  public interface ButtonClickListener {
    void onLeftClick();

    void onRightClick();

    void onCancelClick();
  }

  /**
   * These hold setter values until loadData applies them; the button texts default to string
   * resources.
   */
  private String titleText, content, leftButtonText, rightButtonText, passGuardHint;
  private View.OnClickListener leftClickListener, rightClickListener;
  /**
   * Off by default, which leaves the password field as the layout has it, with its keyboard
   * unconfigured.
   */
  private boolean passGuardEnabled;
  @BindView(R2.id.title) CustomFontTextView title;
  @BindView(R2.id.content_describe) CustomFontTextView contentDescribe;
  @BindView(R2.id.left_button) CustomFontTextView leftButton;
  @BindView(R2.id.right_button) CustomFontTextView rightButton;
  @BindView(R2.id.passguard) PassGuardClearEdit passguard;
  /**
   * Shown and hidden as the password keyboard opens and closes, through the show and hide actions
   * attached in loadData.
   */
  @BindView(R2.id.view_position) View viewPosition;

  public LftTwoButtonDialog(Context context) {
    super(context);
    leftButtonText = ResUtils.getString(R.string.dialog_left_button);
    rightButtonText = ResUtils.getString(R.string.dialog_right_button);
    passGuardEnabled = false;
  }

  @Override
  protected void initViews() {
    setContentView(R.layout.pop_two_button);
    ButterKnife.bind(this);
  }

  @Override
  protected void loadData() {
    // A null or an empty title both hide the title view.
    if (TextUtils.isEmpty(titleText)) {
      title.setVisibility(View.GONE);
    } else {
      title.setVisibility(View.VISIBLE);
      title.setText(titleText);
    }
    passguard.setHint(passGuardHint);
    contentDescribe.setText(content);
    leftButton.setText(leftButtonText);
    leftButton.setOnClickListener(leftClickListener);
    rightButton.setText(rightButtonText);
    rightButton.setOnClickListener(rightClickListener);
    if (passGuardEnabled) {
      // Keyboard setup comes before the field is made visible and before the show and hide actions
      // are attached.
      PassGuardKeyboardConfigurer.configureKeyboard(passguard, PassGuardEdit.KEY_CHAOS_PRESS_KEY, null);
      passguard.setVisibility(View.VISIBLE);
      passguard.setKeyBoardShowAction(new PasswordShowAction(this));
      passguard.setKeyBoardHideAction(new PasswordHideAction(this));
    }
  }

  @Override
  protected void initData() { }

  public void setTitle(String title) { this.titleText = title; }

  public void setContent(String content) {
    this.content = content;
  }

  public void setLeftButton(String leftButtonText, View.OnClickListener onClickListener) {
    this.leftButtonText = leftButtonText;
    this.leftClickListener = onClickListener;
  }

  public void setRightButton(String rightButtonText, View.OnClickListener onClickListener) {
    this.rightButtonText = rightButtonText;
    this.rightClickListener = onClickListener;
  }

  /**
   * Dismissal happens first, so the dialog is already closing when onLeftClick or onRightClick
   * runs; listener must not be null, or a tap throws.
   */
  public void setButton(String leftText, String rightText, final ButtonClickListener listener) {
    setLeftButton(leftText, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        listener.onLeftClick();
      }
    });
    setRightButton(rightText, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        listener.onRightClick();
      }
    });
    // Replaces any earlier cancel listener; after setButton the key handling below turns back
    // presses into left taps, so this fires only on other cancel paths.
    setOnCancelListener(new OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        listener.onCancelClick();
      }
    });
  }

  /**
   * Must be set before loadData runs for the field to be configured and shown.
   */
  public void setPassGuardEnabled(boolean enabled) { this.passGuardEnabled = enabled; }

  public void setPassGuardHint(String hint) { this.passGuardHint = hint; }

  // Returns the AES ciphertext of the entered text, or null when the input field is not shown.
  public String encryptPassword(String password) {
    String result = null;
    // The null check covers calls before binding or after unbind; that case and a hidden field
    // both return null.
    if (passguard != null && passguard.getVisibility() == View.VISIBLE) {
      passguard.setCipherKey(password);
      result = passguard.getAESCiphertext();
    }
    return result;
  }

  // While showing with a left button listener, any key press acts as a tap on the left button.
  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
    // Returning true consumes the key, so default handling such as the back key cancelling is
    // skipped and the left action runs once for each key down.
    boolean handled = true;
    if (isShowing() && leftClickListener != null) {
      leftClickListener.onClick(leftButton);
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }
}
