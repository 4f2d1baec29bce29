/*
 * Carousel item showing an image from a drawable resource id and a title cut to fit its text view.
 * The constructor measures the ellipsis once with a 12.5dp paint. truncate uses that paint and the
 * text view's measured width, which stays zero until onMeasure runs. So bind shows the full title
 * until the first measure, and then onMeasure truncates it again.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.prinotix.base.R2;
import com.prinotix.base.ui.model.BaseModel;
import com.prinotix.base.ui.model.TitledCount;

/**
 * Carousel item with an image and a single text line that is cut with an ellipsis to fit.
 */
public class ImageTextCarouselItemView extends BaseCarouselItemView {
    private ImageView imageView;
    private CustomFontTextView textView;
    private TitledCount itemData;
    private String text;

    private Paint paint;
    /**
     * Holds the same context as the inherited context field; it is used for display metrics.
     */
    private Context context2;
    /**
     * The text view's width in px from the last measure; 0 turns truncation off.
     */
    private int measuredWidth;

    private static final float ELLIPSIS_TEXT_SIZE = 12.5f;
    private static final String ELLIPSIS = "...";
    /**
     * Summed glyph widths of ELLIPSIS at the paint's size, reserved at the end of a cut title.
     */
    private float ellipsisWidth;

    public ImageTextCarouselItemView(Context context) {
        super(context);
        this.context2 = context;
        View layout = inflater.inflate(R2.layout.image_text_carousel_item, this, true);
        imageView = layout.findViewById(R2.id.itemImage);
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
        return context2.getResources().getDisplayMetrics();
    }

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 12.5dp at density 3.0 gives 37.5 plus 0.5, which truncates
        // to 38 px.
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
            // For example, with a width of 100 and an ellipsis of 20, characters are kept while
            // the rounded-up running width stays under 80.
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

        // If not even the first character fits, textCurLen is 0 and only the ellipsis is returned.
        if (textCurLen < length) {
            text = text.substring(0, textCurLen) + ELLIPSIS;
        }

        return text;
    }

    @Override
    public void bind(BaseModel info) {
        // A model of any other type throws ClassCastException.
        itemData = (TitledCount) info;
        text = itemData.getTitle();
        // The model's count is used as a drawable resource id.
        imageView.setImageResource(itemData.getCount());
        textView.setText(truncate(text));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the full spec sizes as its own, whatever super measured.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        // Read after super.onMeasure so the child's width is current. The stored full title is
        // re-truncated on each pass.
        measuredWidth = textView.getMeasuredWidth();
        if (measuredWidth > 0 && text != null) {
            textView.setText(truncate(text));
        }

    }

    @Override
    public String getShowTxtContent() {
        // Returns the full title, not the truncated text shown.
        return itemData.getTitle();
    }
}
