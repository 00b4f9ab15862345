package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Android-Flag-Kit's flag view (not served): a plain solid placeholder whose colour
 * follows the country code.
 */
public class FlagImageView extends ImageView {
    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String countryCode) {
        float hue = Math.abs(String.valueOf(countryCode).hashCode() % 360);
        setImageDrawable(new ColorDrawable(Color.HSVToColor(new float[]{hue, 0.7f, 0.9f})));
    }
}
