/*
 * Shows up to three text lines over left and right buttons, with a style string given at
 * construction deciding which lines are shown and which are highlighted. The text and button
 * setters only store values, and loadData copies them into the views, so they take effect only if
 * called before that runs. While the dialog is showing, a key press is routed to the left button's
 * listener.
 */
package com.prinotix.base.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.prinotix.base.R;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.core.common.util.ResUtils;

public class LftThreeButtonDialog extends BaseDialog {

  /**
   * style selects a case in loadData, and contents are applied only to lines that are visible
   * after that case runs.
   */
  private String style, contentOne, contentTwo, contentThree;

  
  /**
   * Keys accepted by the constructor's style argument; any other string matches no case and leaves
   * line visibility and colors as the layout has them.
   */
  public static interface LineStyle {
    String oneLineHighlight = "ONE_LINE_HIGHLIGHT";
    String twoLineHighlightHighlight = "TWO_LINE_HIGHLIGHT_HIGHLIGHT";
    String twoLineNormalHighlight = "TWO_LINE_NORMAL_HIGHLIGHT";
    String threeLineNormalHighlightNormal = "THREE_LINE_NORMAL_HIGHLIGHT_NORMAL";
    String threeLineMormalHighlightHighlight = "THREE_LINE_MORMAL_HIGHLIGHT_HIGHLIGHT";
  }

  public void setContentOne(String contentOne) {
    this.contentOne = contentOne;
  }

  public void setContentTwo(String contentTwo) {
    this.contentTwo = contentTwo;
  }

  public void setContentThree(String contentThree) {
    this.contentThree = contentThree;
  }

  /**
   * Lets a caller receive the dialog along with the tapped view, through setLeftButton.
   */
  public interface LeftClickListener {
    void onLeftButtonClick(LftThreeButtonDialog dialog, View widget);
  }

  public interface RightClickListener {
    void onRightButtonClick(LftThreeButtonDialog dialog, View widget);
  }

  /**
   * The button texts default to string resources in the constructor, and the listeners stay null
   * until set.
   */
  private String leftButtonText, rightButtonText;
  private View.OnClickListener leftClickListener, rightClickListener;

  /**
   * Filled by ButterKnife.bind in initViews.
   */
  @BindView(R2.id.txt_one_content)
  CustomFontTextView txtOneContent;
  @BindView(R2.id.txt_two_content)
  CustomFontTextView txtTwoContent;
  @BindView(R2.id.txt_three_content)
  CustomFontTextView txtThreeContent;
  @BindView(R2.id.left_button)
  CustomFontTextView leftButton;
  @BindView(R2.id.right_button)
  CustomFontTextView rightButton;

  /**
   * style should be a LineStyle key; a null style would throw NullPointerException when loadData
   * switches on it.
   */
  public LftThreeButtonDialog(Context context, @NonNull String style) {
    super(context);
    this.leftButtonText = ResUtils.getString(R.string.dialog_left_button);
    this.rightButtonText = ResUtils.getString(R.string.dialog_right_button);
    this.style = style;
  }

  @Override
  protected void initViews() {
    setContentView(R.layout.pop_one_three_button);
    // Binding must follow setContentView so the bound fields find their views in the new layout.
    ButterKnife.bind(this);
  }

  @Override
  protected void loadData() {
    // Example: threeLineNormalHighlightNormal shows all three lines, colored gray, blue and gray.
    switch (style) {
      case LineStyle.oneLineHighlight:
        txtOneContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        txtOneContent.setVisibility(View.VISIBLE);
        break;
      case LineStyle.twoLineHighlightHighlight:
        txtOneContent.setVisibility(View.VISIBLE);
        txtOneContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        txtTwoContent.setVisibility(View.VISIBLE);
        txtTwoContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        break;
      case LineStyle.twoLineNormalHighlight:
        txtOneContent.setVisibility(View.VISIBLE);
        txtOneContent.setTextColor(ResUtils.getColor(R.color.c_css_gray));
        txtTwoContent.setVisibility(View.VISIBLE);
        txtTwoContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        break;
      case LineStyle.threeLineNormalHighlightNormal:
        txtOneContent.setVisibility(View.VISIBLE);
        txtOneContent.setTextColor(ResUtils.getColor(R.color.c_css_gray));
        txtTwoContent.setVisibility(View.VISIBLE);
        txtTwoContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        txtThreeContent.setVisibility(View.VISIBLE);
        txtThreeContent.setTextColor(ResUtils.getColor(R.color.c_css_gray));
        break;
      // Shows all three lines, colored gray, blue and blue.
      case LineStyle.threeLineMormalHighlightHighlight:
        txtOneContent.setVisibility(View.VISIBLE);
        txtOneContent.setTextColor(ResUtils.getColor(R.color.c_css_gray));
        txtTwoContent.setVisibility(View.VISIBLE);
        txtTwoContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        txtThreeContent.setVisibility(View.VISIBLE);
        txtThreeContent.setTextColor(ResUtils.getColor(R.color.c_css_blue));
        break;
      default:break;
    }
    // Text goes only to lines that are visible at this point, whether the style case or the layout
    // made them so.
    if (txtOneContent.getVisibility() == View.VISIBLE) {
      txtOneContent.setText(contentOne);
    }
    if (txtTwoContent.getVisibility() == View.VISIBLE) {
      txtTwoContent.setText(contentTwo);
    }
    if (txtThreeContent.getVisibility() == View.VISIBLE) {
      txtThreeContent.setText(contentThree);
    }
    // Null listeners, left when no setter was called, give the buttons no click action.
    leftButton.setText(leftButtonText);
    leftButton.setOnClickListener(leftClickListener);
    rightButton.setText(rightButtonText);
    rightButton.setOnClickListener(rightClickListener);
  }

  @Override
  protected void initData() {

  }

  public void setLeftButton(String leftButtonText, View.OnClickListener onClickListener) {
    this.leftButtonText = leftButtonText;
    this.leftClickListener = onClickListener;
  }

  /**
   * Wraps the callback so it receives this dialog and the tapped view; the dialog is not dismissed
   * here.
   */
  public void setLeftButton(String leftButtonText, final LeftClickListener listener) {
    setLeftButton(leftButtonText, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onLeftButtonClick(LftThreeButtonDialog.this, v);
      }
    });
  }

  /**
   * Uses the same wrapping as the left variant and delegates to the View.OnClickListener overload
   * below, which stores the text and the listener.
   */
  public void setRightButton(String rightButtonText, final RightClickListener listener) {
    setRightButton(rightButtonText, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onRightButtonClick(LftThreeButtonDialog.this, v);
      }
    });
  }

  public void setRightButton(String rightButtonText, View.OnClickListener onClickListener) {
    this.rightButtonText = rightButtonText;
    this.rightClickListener = onClickListener;
  }

  // While showing with a left listener set, any key press acts as a tap on the left button.
  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
    // Returning true marks the key as consumed, so default handling such as the back key
    // cancelling is skipped.
    boolean handled = true;
    if (isShowing() && leftClickListener != null) {
      // Without a left listener the key goes to the default dialog handling.
      leftClickListener.onClick(leftButton);
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }

}
