/*
 * Supplies shared defaults for an indicator style and converts dp and sp sizes to pixels using the
 * given context's display metrics. Subclasses supply the colors, the text size and the padding
 * values. getPaddingStart and getPaddingEnd return those padding values unchanged.
 */
package com.talvitia.mongo.style;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.talvitia.mongo.widget.indicator.StyleConfig;

public abstract class BaseStyleConfig implements StyleConfig {
    private Context context;

    public BaseStyleConfig(Context context) {
        this.context = context;
    }

    protected int dipToPx(float dip) {
        // The int cast truncates the result. For example, at density 1.5, 16 dp gives 24.0 and
        // stays 24, while 8.5 dp gives 12.75 and becomes 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    protected int spToPx(float sp) {
        // sp also scales with the user's font size setting, so a given sp value can yield more
        // pixels than the same dp value.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getPaddingStart() {
        // Returns the subclass value as it is, and DefaultStyleConfig already converts that value
        // to pixels.
        return getPaddingStartDp();
    }

    @Override
    public int getPaddingEnd() {
        return getPaddingEndDp();
    }

    @Override
    public int getStrokeWidth() {
        // This value and the ones below are fixed numbers with no dp conversion, unlike the
        // subclass sizes.
        return 5;
    }

    @Override
    public int getItemMarginStart() {
        return 0;
    }

    @Override
    public int getItemMarginEnd() {
        return 0;
    }

    @Override
    public int getItemHeight() {
        return 30;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
