/*
 * Button that always uses the typeface from FontHelper for its context and ignores the one passed
 * to setTypeface; in the layout editor the call is dropped and the default font stays.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomFontButton extends Button {

	public CustomFontButton(Context context) {
		super(context);
	}

	public CustomFontButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setTypeface(Typeface tf) {
		if (!isInEditMode()) {
			Typeface face = FontHelper.getTypeface(getContext());
			super.setTypeface(face);
		}
	}

}
