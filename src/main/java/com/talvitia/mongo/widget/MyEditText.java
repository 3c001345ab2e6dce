/*
 * Edit text that keeps the cursor pinned at the end of its text. It also swallows any touch-down
 * that follows the previous one within 500 ms, so quick repeated taps never reach the normal touch
 * handling.
 */
package com.talvitia.mongo.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {


    /**
     * Time in milliseconds of the last touch-down; it is 0 before the first touch.
     */
    private long lastClickTime = 0;

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终保持在末尾
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            // 获取当前系统时间
            long currentTime = System.currentTimeMillis();
            // 判断两次点击的间隔，如果小于 500 ，则认为是双击事件
            if (currentTime - lastClickTime < 500){
                // The consumed tap still becomes the new reference point. For example, taps at
                // 1000, 1300 and 1700 ms are all within 500 ms of the one before, so both the
                // second and the third are swallowed.
                lastClickTime = currentTime;
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
