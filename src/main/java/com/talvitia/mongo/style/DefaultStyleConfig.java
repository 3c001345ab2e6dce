/*
 * Fills in the base indicator style with concrete sizes and colors: 14 sp text, 16 dp start
 * padding, 24 dp end padding and 8 dp item spacing, each converted to pixels for the current
 * screen.
 */
package com.talvitia.mongo.style;

import android.content.Context;

public class DefaultStyleConfig extends BaseStyleConfig {
    public DefaultStyleConfig(Context context) {
        super(context);
    }

    @Override
    public float getTextSize() {
        return spToPx(14);
    }

    @Override
    public int getSelectedColor() {
        // Colors are ARGB ints with alpha in the top byte, so 0xEE gives nearly opaque white here
        // and 0x88 gives roughly half-transparent black below.
        return 0xEEFFFFFF;
    }

    @Override
    public int getUnselectedColor() {
        return 0x88000000;
    }

    @Override
    public int getPaddingStartDp() {
        return dipToPx(16);
    }

    @Override
    public int getPaddingEndDp() {
        return dipToPx(24);
    }

    @Override
    public int getItemSpacing() {
        return dipToPx(8);
    }
}
