/*
 * Clips an image view to a rounded rectangle before the image is drawn. onLayout records the
 * view's size and setRadius sets the corner radius. onDraw builds the outline from these values
 * and clips the canvas, so the image is drawn inside it. Below API 18 the view uses a software
 * layer. The radius starts at 0, so the image looks unchanged until setRadius is called.
 */
package com.talvitia.mongo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class CustomRoundAngleImageView extends AppCompatImageView {

    float viewWidth ;
    float viewHeight;

    /**
     * Corner radius in canvas pixels. setRadius does not invalidate the view, so a new value shows
     * only on the next draw.
     */
    int cornerRadius;


    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        configureLayerType(context,attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureLayerType(context,attrs);
    }

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        configureLayerType(context,null);
    }

    private void configureLayerType(Context context,AttributeSet attrs){
        // clipPath is not supported on hardware-accelerated canvases below API level 18, so those
        // versions draw on a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The path is built only when the width is at least the radius and the height is greater
        // than it; otherwise the image draws unclipped. Example: with radius 20 on a 100×100 view,
        // the straight edges run from 20 to 80, and each corner is a quadratic curve whose control
        // point is the true corner, such as (100,0) on the way from (80,0) to (100,20).
        if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
            Path path = new Path();
            //四个圆角
            path.moveTo(cornerRadius, 0);
            path.lineTo(viewWidth - cornerRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            path.lineTo(viewWidth, viewHeight - cornerRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
            path.lineTo(cornerRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these sizes. Before the first layout both are 0, so the height check fails
        // and no clip is applied.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setRadius(int radius) {
        this.cornerRadius = radius;
    }
}
