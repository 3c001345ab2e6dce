package com.talvitia.mongo.widget.indicator;

/**
 * Look of a tab indicator: paddings, item sizes, text size and colors, all in pixels.
 */
public interface StyleConfig {
    int getPaddingStart();

    int getPaddingEnd();

    int getPaddingStartDp();

    int getPaddingEndDp();

    int getStrokeWidth();

    int getItemMarginStart();

    int getItemMarginEnd();

    int getItemHeight();

    int getGravity();

    float getTextSize();

    int getSelectedColor();

    int getUnselectedColor();

    int getItemSpacing();
}
