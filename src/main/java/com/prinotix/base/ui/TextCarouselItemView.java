/*
 * Carousel item showing a single name, cut with an ellipsis to fit its text view. The ellipsis
 * width is measured once with a 12.5dp paint. truncate trims the name using the text view's
 * measured width, so bind shows the full name until onMeasure records a width and truncates it
 * again.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import com.prinotix.base.R2;
import com.prinotix.base.ui.model.BaseModel;
import com.prinotix.base.ui.model.TitleModel;

public class TextCarouselItemView extends BaseCarouselItemView {
    /**
     * Holds the same context as the inherited context field; it is used for display metrics.
     */
    private Context context3;
    private CustomFontTextView textView;
    private TitleModel itemData;
    private String text;

    private Paint paint;
    /**
     * Set in onMeasure; while it is 0, truncate returns the text unchanged.
     */
    private int measuredWidth;

    private static final float ELLIPSIS_TEXT_SIZE = 12.5f;
    private static final String ELLIPSIS = "...";
    private float ellipsisWidth;

    public TextCarouselItemView(Context context) {
        super(context);
        this.context3 = context;
        View layout = inflater.inflate(R2.layout.text_carousel_item, this, true);
        textView = layout.findViewById(R2.id.itemText);

        paint = new Paint();

        // Truncation measures with this fixed size, not with the text view's own paint.
        paint.setTextSize(dpToPx(ELLIPSIS_TEXT_SIZE));

        measuredWidth = 0;

        float[] widths = new float[ELLIPSIS.length()];
        paint.getTextWidths(ELLIPSIS, widths);
        for (int j = 0; j < ELLIPSIS.length(); j++) {
            ellipsisWidth += widths[j];
        }
    }

    public DisplayMetrics getDisplayMetrics() {
        return context3.getResources().getDisplayMetrics();
    }

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 12.5dp at density 2.0 gives exactly 25 px.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    private String truncate(String text) {
        if (text == null) {
            return text;
        }
        if (text.length() < 1) {
            return text;
        }
        if (measuredWidth <= 0) {
            return text;
        }

        int length = text.length();
        float[] widths = new float[length];
        paint.getTextWidths(text, widths);
        float textMaxPixel = 0;
        int textCurLen = 0;

        // count the characters that fit into the width left after reserving room for the ellipsis
        for (int i = 0; i < length; i++) {
            textMaxPixel += widths[i];
            // A character is kept only while the rounded-up running width stays strictly below the
            // width left after the ellipsis.
            if (((int) Math.ceil(textMaxPixel)) < measuredWidth - ellipsisWidth) {
                textCurLen = i + 1;
            } else {
                break;
            }
        }

        //如果文本最终的长度跟原始长度一致，则无须截断处理
        if (textCurLen == length) {
            return text;
        }

        // If no character fits, textCurLen is 0 and only the ellipsis is returned.
        if (textCurLen < length) {
            text = text.substring(0, textCurLen) + ELLIPSIS;
        }

        return text;
    }

    @Override
    public void bind(BaseModel newsData) {
        // A model of any other type throws ClassCastException.
        itemData = (TitleModel) newsData;
        text = itemData.getName();
        textView.setText(truncate(text));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the full spec sizes, whatever super measured.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        // Read after super.onMeasure so the child's width is current. The stored full name is
        // re-truncated on each pass.
        measuredWidth = textView.getMeasuredWidth();
        if (measuredWidth > 0 && text != null) {
            textView.setText(truncate(text));
        }

    }

    @Override
    public String getShowTxtContent() {
        // An unbound view reports an empty string; otherwise the full, untruncated name is
        // returned.
        return itemData == null ? "" : itemData.getName();
    }
}
