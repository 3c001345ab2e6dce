// Stand-in for EasyRecyclerView (com.jude.easyrecyclerview), which is not served here: a frame
// holding a RecyclerView and a progress view that shows until the adapter has rows.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView mRecycler;
    private final ProgressBar mProgressView;
    private RecyclerView.Adapter observedAdapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        addView(mRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressView = new ProgressBar(context);
        addView(mProgressView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mProgressView.setVisibility(GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    /** Sets the adapter and shows the progress view until the adapter has rows. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(observer);
        }
        observedAdapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        update();
    }

    private void update() {
        // An adapter that becomes empty after a change brings the progress view back here, while
        // EasyRecyclerView itself switches to its empty view instead of the progress view.
        boolean empty = observedAdapter.getItemCount() == 0;
        mProgressView.setVisibility(empty ? VISIBLE : GONE);
        mRecycler.setVisibility(empty ? INVISIBLE : VISIBLE);
    }
}
