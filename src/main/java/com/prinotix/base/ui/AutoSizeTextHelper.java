/*
 * Shrinks a TextView's text size so its text fits within its line limit and content width, keeping
 * the size between a minimum and a maximum. create builds the helper, applies optional style
 * attributes and enables it. Enabling attaches a text watcher and a layout listener, so each text
 * or layout change re-runs autoSize. autoSize calls the static autoSizeText, which measures with a
 * private TextPaint copy, searches for a smaller size when the text overflows, and sets the result
 * in pixels. Listeners hear only of real size changes, and autoSizeTextSize keeps the base size
 * that is restored on disable.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.prinotix.base.R2;

import java.util.ArrayList;

public class AutoSizeTextHelper {
  public static interface OnTextSizeChangeListener {
    public void onTextSizeChange(float textSize, float oldTextSize);
  }

  /**
   * Minimum size in sp. The constructor multiplies it by scaledDensity, so 8 becomes 24 px at a
   * scaled density of 3.
   */
  private static final int DEFAULT_MIN_TEXT_SIZE  = 8;
  /**
   * The search stops once its lower and upper bounds are closer than this many pixels.
   */
  private static final float DEFAULT_PRECISION = 0.5f;
  private TextView textView;
  private ArrayList<OnTextSizeChangeListener> listeners;
  // auto size - private
  private TextPaint textPaint;
  /**
   * Base size in pixels. It is taken from the view at construction or set through
   * setAutoSizeTextSize, is the first value of maxTextSize, and is put back on the view when
   * sizing is disabled.
   */
  private float autoSizeTextSize;
  // auto size - configuration
  private int maxLines;
  private float minTextSize;
  private float maxTextSize;
  private float precision;
  private boolean enabled;
  /**
   * True only while autoSizeText runs, so setAutoSizeTextSize calls reached from inside sizing are
   * dropped.
   */
  private boolean updating;
  /**
   * Both watchers are created once, so setEnabled adds and removes the same instances.
   */
  private TextWatcher textWatcher = new TextChangeWatcher();
  private View.OnLayoutChangeListener layoutChangeWatcher = new LayoutChangeWatcher();
  private AutoSizeTextHelper(TextView view) {
    Resources resources = view.getContext().getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    final float density = metrics.scaledDensity;
    // auto size - private
    this.textView = view;
    this.textPaint = new TextPaint();
    // Must run before maxTextSize is set below, because that line copies the stored size.
    this.storeTextSize(view.getTextSize());
    // auto size - configuration
    this.maxLines = getInitialMaxLines(view);
    this.minTextSize = DEFAULT_MIN_TEXT_SIZE * density;
    this.maxTextSize = autoSizeTextSize;
    this.precision = DEFAULT_PRECISION;
  }

  /* public api */

  public static AutoSizeTextHelper create(TextView view) {
    return create(view, null, 0);
  }
  public static AutoSizeTextHelper create(TextView view, AttributeSet attrs) {
    return create(view, attrs, 0);
  }
  public static AutoSizeTextHelper create(TextView view, AttributeSet attrs, int defStyle) {
    // create the AutoSizeTextHelper
    AutoSizeTextHelper helper = new AutoSizeTextHelper(view);
    // The helper starts with enabled false, so this true makes setEnabled attach the watchers
    // unless the attrs turn sizing off.
    boolean enabled = true;
    // override configuration if attrs is specified
    if (null != attrs) {
      Context context = view.getContext();
      // The current minimum in px is the default when the attribute is absent; the int cast drops
      // any fraction.
      int minTextSize = (int) helper.getMinTextSize();
      float precision = helper.getPrecision();
      TypedArray a = context.obtainStyledAttributes(attrs, R2.styleable.autoSizeText, defStyle, 0);
      enabled = a.getBoolean(R2.styleable.autoSizeText_Enabled, true);
      minTextSize = a.getDimensionPixelSize(R2.styleable.autoSizeText_MinTextSize, minTextSize);
      precision = a.getFloat(R2.styleable.autoSizeText_Precision, precision);
      a.recycle();
      // getDimensionPixelSize already returns pixels, hence the PX unit. These setters run
      // autoSize before setEnabled is called.
      helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
              .setPrecision(precision);
    }
    helper.setEnabled(enabled);
    return helper;
  }

  /* static private functions */

  private static void autoSizeText(TextView textView, TextPaint textPaint,
                                   float minTextSize, float maxTextSize, int maxLines, float precision) {
    // Zero, negative and Integer.MAX_VALUE all count as having no usable line limit, so the view
    // keeps its current size.
    if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
      // Will not auto-size if max lines are not specified.
      return;
    }
    // This is the content width. Before layout it is zero or less, and sizing then waits for the
    // layout listener.
    final int targetWidth = textView.getWidth() - textView.getPaddingLeft()
            - textView.getPaddingRight();
    if (targetWidth <= 0) {
      return;
    }
    final Context context = textView.getContext();
    final DisplayMetrics displayMetrics;
    if (context == null) {
      displayMetrics = Resources.getSystem().getDisplayMetrics();
    } else {
      displayMetrics = context.getResources().getDisplayMetrics();
    }
    final CharSequence text = textView.getText();
    // Measuring the transformed text means the measurement sees what is drawn, not the raw text.
    final TransformationMethod method = textView.getTransformationMethod();
    CharSequence transformedText = text;
    if (method != null) {
      transformedText = method.getTransformation(text, textView);
    }
    // Copying the view's paint keeps its typeface and style, while the private copy can be resized
    // without touching the view.
    textPaint.set(textView.getPaint());
    textPaint.setTextSize(maxTextSize);
    // Single-line text is checked by width because a StaticLayout would wrap it; otherwise the
    // line count at the maximum size decides. Text that fits gets the maximum size as is, so it
    // grows back when it gets shorter.
    if ((maxLines == 1 && textPaint.measureText(transformedText, 0, transformedText.length()) > targetWidth)
            || (countLines(transformedText, textPaint, maxTextSize, targetWidth, displayMetrics) > maxLines)) {
      // The search runs from 0 up to the maximum. For example, with a 48 px maximum the first try
      // is 24, then 12 or 36, narrowing until the bounds differ by less than precision.
      maxTextSize = binarySearchTextSize(transformedText, textPaint, targetWidth, maxLines,
              0, maxTextSize, precision, displayMetrics);
    }

    // The minimum wins over a fit, so very long text may still overflow at minTextSize.
    if (maxTextSize < minTextSize) {
      maxTextSize = minTextSize;
    }
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
  }

  // binary search for the largest text size that fits into maxLines within targetWidth
  private static float binarySearchTextSize(CharSequence text, TextPaint textPaint, float targetWidth,
                                            int maxLines, float minTextSize, float maxTextSize, float precision, DisplayMetrics displayMetrics) {
    while (true) {
      float textSize = (minTextSize + maxTextSize) / 2f;
      // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so textSize is used as
      // pixels.
      textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
      // For one line, an overflow in width is counted as two lines, so it takes the shrink branch.
      final int lineCount = maxLines == 1
              ? (textPaint.measureText(text, 0, text.length()) > targetWidth ? 2 : 1)
              : new StaticLayout(text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount();
      // Too many lines: lower the upper bound, unless the range is already narrower than
      // precision.
      if (lineCount > maxLines) {
        if ((maxTextSize - minTextSize) < precision) {
          break;
        }
        maxTextSize = textSize;
      } else if (lineCount < maxLines) {
        // Fewer lines than allowed: raise the lower bound, since a larger size may still fit.
        minTextSize = textSize;
      } else {
        // With the exact line count, the widest line decides, so the size grows until a line would
        // reach the content width.
        final float maxLineWidth;
        if (maxLines == 1) {
          maxLineWidth = textPaint.measureText(text, 0, text.length());
        } else {
          float maxWidth = 0;
          StaticLayout layout = new StaticLayout(text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
          for (int i = 0, count = lineCount; i < count; i++) {
            float lineWidth = layout.getLineWidth(i);
            if (lineWidth > maxWidth) {
              maxWidth = lineWidth;
            }
          }
          maxLineWidth = maxWidth;
        }
        // This check comes after measuring. With precision 0.5 and a 48 px start, the bounds are
        // 0.375 apart after seven halvings, and the loop ends.
        if ((maxTextSize - minTextSize) < precision) {
          break;
        }
        if (maxLineWidth > targetWidth) {
          maxTextSize = textSize;
        } else if (maxLineWidth < targetWidth) {
          minTextSize = textSize;
        } else {
          // The widest line exactly fills the width, which is the best fit, so the search stops
          // here.
          minTextSize = textSize;
          break;
        }
      }
    }
    // Returns the lower bound: the last tried size that did not take a shrink branch, or the
    // starting 0 if every try did.
    return minTextSize;
  }

  /**
   * Lays out the text at targetWidth with wrapping and returns the line count. It also leaves
   * textPaint set to textSize.
   */
  private static int countLines(CharSequence text, TextPaint textPaint, float textSize, float targetWidth, DisplayMetrics matrics) {
    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, matrics));
    StaticLayout layout = new StaticLayout(text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
    return layout.getLineCount();
  }

  /**
   * A single-line transformation means one line; otherwise the value comes from
   * TextView.getMaxLines, available from API 16. Older versions get -1, which turns sizing off.
   */
  private static int getInitialMaxLines(TextView textView) {
    int initialMaxLines = -1;
    TransformationMethod method = textView.getTransformationMethod();
    if (method != null && (method instanceof SingleLineTransformationMethod)) {
      initialMaxLines = 1;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      initialMaxLines = textView.getMaxLines();
    }
    return initialMaxLines;
  }

  /* public functions */

  public AutoSizeTextHelper addListener(OnTextSizeChangeListener listener) {
    // The list is created on the first add. Duplicates are kept, and each copy is notified.
    if(listeners == null)listeners = new ArrayList<>();
    listeners.add(listener);
    return this;
  }

  public AutoSizeTextHelper removeListener(OnTextSizeChangeListener listener) {
    // ArrayList.remove drops only the first equal entry.
    if(listeners != null)listeners.remove(listener);
    return this;
  }

  public float getPrecision() {
    return precision;
  }

  public AutoSizeTextHelper setPrecision(float precision) {
    // This setter and the other setters re-run autoSize only when the value changes, and they do
    // so whether or not the helper is enabled.
    if(precision != this.precision) {
      this.precision = precision;
      autoSize();
    }
    return this;
  }

  public float getMinTextSize() {
    return minTextSize;
  }

  public AutoSizeTextHelper setMinTextSize(float minTextSize) {
    // The plain float overloads take sp. The unit overload converts with the view's display
    // metrics and falls back to the system metrics when there is no context.
    return setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
  }

  public AutoSizeTextHelper setMinTextSize(int unit, float minTextSize) {
    Context context = textView.getContext();
    Resources resources;
    if (context == null) {
      resources = Resources.getSystem();
    } else {
      resources = context.getResources();
    }
    float minSize = TypedValue.applyDimension(unit, minTextSize, resources.getDisplayMetrics());
    applyMinTextSize(minSize);
    return this;
  }

  private void applyMinTextSize(float minTextSize) {
    if(minTextSize != this.minTextSize) {
      this.minTextSize = minTextSize;
      autoSize();
    }
  }

  public float getMaxTextSize() {
    return maxTextSize;
  }

  public AutoSizeTextHelper setMaxTextSize(float maxTextSize) {
    return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
  }

  public AutoSizeTextHelper setMaxTextSize(int unit, float maxTextSize) {
    Context context = textView.getContext();
    Resources resources;
    if (context == null) {
      resources = Resources.getSystem();
    } else {
      resources = context.getResources();
    }
    float maxSize = TypedValue.applyDimension(unit, maxTextSize, resources.getDisplayMetrics());
    applyMaxTextSize(maxSize);
    return this;
  }

  private void applyMaxTextSize(float maxTextSize) {
    if (maxTextSize != this.maxTextSize) {
      this.maxTextSize = maxTextSize;
      autoSize();
    }
  }

  public int getMaxLines() {
    return maxLines;
  }
  public AutoSizeTextHelper setMaxLines(int maxLines) {
    if(this.maxLines != maxLines) {
      this.maxLines = maxLines;
      autoSize();
    }
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }
  public AutoSizeTextHelper setEnabled(boolean enabled) {
    // Acting only on a real change keeps the watchers from being added twice.
    if(this.enabled != enabled) {
      this.enabled = enabled;
      if(this.enabled) {
        textView.addTextChangedListener(textWatcher);
        textView.addOnLayoutChangeListener(layoutChangeWatcher);
        autoSize();
      } else {
        textView.removeTextChangedListener(textWatcher);
        textView.removeOnLayoutChangeListener(layoutChangeWatcher);
        // Disabling restores the stored base size, not the last fitted size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoSizeTextSize);
      }
    }
    return this;
  }

  public float getAutoSizeTextSize() {
    return autoSizeTextSize;
  }
  public void setAutoSizeTextSize(float textSize) {
    setAutoSizeTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
  }
  public void setAutoSizeTextSize(int unit, float textSize) {
    // Stores a new base size only. It does not re-run sizing.
    if(!updating) {
      Context context = textView.getContext();
      Resources resources;
      if (context == null) {
        resources = Resources.getSystem();
      } else {
        resources = context.getResources();
      }
      float newTextSize = TypedValue.applyDimension(unit, textSize, resources.getDisplayMetrics());
      storeTextSize(newTextSize);
    }
  }
  private void storeTextSize(float textSize) {
    if(autoSizeTextSize != textSize) {
      autoSizeTextSize = textSize;
    }
  }
  private void autoSize() {
    // The size is read before and after, so listeners fire only when the applied pixel size
    // actually changed.
    final float oldTextSize = textView.getTextSize();
    updating = true;
    autoSizeText(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
    updating = false;
    final float textSize = textView.getTextSize();
    if (textSize != oldTextSize) {
      notifyListeners(textSize, oldTextSize);
    }
  }
  private void notifyListeners(float textSize, float oldTextSize) {
    if(listeners != null) {
      for(OnTextSizeChangeListener listener : listeners) {
        // Listeners are called in the order they were added.
        listener.onTextSizeChange(textSize, oldTextSize);
      }
    }
  }

  private class TextChangeWatcher implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Runs on every text change, so the size follows the text as it is typed or set.
      autoSize();
    }
    @Override public void afterTextChanged(Editable s) { }
  }

  private class LayoutChangeWatcher implements View.OnLayoutChangeListener {
    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Layout changes can change the content width, so every layout pass re-checks the fit.
      autoSize();
    }
  }
}
