/*
 * Spins a rounded image view about its center in an endless loop, one full turn every 20 seconds
 * at constant speed, and lets callers pause, resume, reset or restart the spin. Each constructor
 * builds the same animator on the view's rotation property. Pause stores the play time so that
 * resume can seek back to it, and detaching from the window cancels the animator and drops it.
 */
package com.talvitia.mongo.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.makeramen.roundedimageview.RoundedImageView;

public class AnimatorRoundedImageView extends RoundedImageView {

    private ObjectAnimator animator;

    /**
     * Play time in milliseconds, saved by pause and restored by resume; reset sets it to 0 so the
     * next resume starts from 0 degrees.
     */
    private long pausedPosition;

    public void pause() {
        pausedPosition = animator.getCurrentPlayTime();
        animator.cancel();
    }

    public void resume() {
        animator.start();
        // The seek must come after start. For example, a saved 5000 ms resumes at 5000 / 20000 ×
        // 360 = 90 degrees.
        animator.setCurrentPlayTime(pausedPosition);
    }

    public void reset() {
        pausedPosition = 0;
        animator.cancel();
    }

    public void restart() {
        animator.cancel();
        animator.start();
    }

    public AnimatorRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public AnimatorRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();

    }

    public AnimatorRoundedImageView(Context context) {
        super(context);
        initAnimator();
    }


    private void initAnimator() {
        animator = ObjectAnimator.ofFloat(AnimatorRoundedImageView.this, "rotation", 0, 360);
        animator.setDuration(20000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
