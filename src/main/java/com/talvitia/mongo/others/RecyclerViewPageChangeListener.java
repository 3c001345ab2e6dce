/*
 * Turns RecyclerView scroll events into page events for a list snapped by a SnapHelper. On each
 * scroll-state change it asks the snap helper for the view it would snap to and reads that view's
 * adapter position. When scrolling settles it reports the previous and new positions, then
 * remembers the new one. Drag starts, state changes and raw scroll deltas are forwarded to the
 * same callback.
 */
package com.talvitia.mongo.others;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * page change listener for recycler view with snap helper.
 */
public class RecyclerViewPageChangeListener extends RecyclerView.OnScrollListener {

    private SnapHelper snapHelper;
    private PageChangeCallback pageChangeCallback;

    /**
     * Reported as the old page on the first idle event; -1 means no page has been reported yet.
     */
    private int lastPosition = -1;

    public RecyclerViewPageChangeListener(SnapHelper snapHelper, PageChangeCallback pageChangeCallback) {
        super();
        this.snapHelper = snapHelper;
        this.pageChangeCallback = pageChangeCallback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View centerView = snapHelper.findSnapView(layoutManager);

        // Falls back to 0 when the snap helper finds no view, so an empty list reports page 0.
        int pos = 0;
        if (centerView != null) {
            pos = layoutManager.getPosition(centerView);//中间view的位置。
        }

        if (pageChangeCallback != null) {
            pageChangeCallback.onStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(lastPosition, pos);
                }
                // Updated only on idle, so oldPos is the page settled before this scroll; an idle
                // event without movement reports the same page twice, e.g. (3, 3).
                lastPosition = pos;
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onDragStarted(recyclerView, newState);
                }
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (pageChangeCallback != null) {
            pageChangeCallback.onScrolled(recyclerView, dx, dy);
        }

    }

    public interface PageChangeCallback {
        void onPageSelected(int oldPos, int pos);

        void onDragStarted(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onStateChanged(RecyclerView recyclerView, int newState);
    }
}
