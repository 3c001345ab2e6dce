// Stand-in for EasyRecyclerView (com.jude.easyrecyclerview), which is not served here: an adapter
// over a list of items with a "more" footer (its listener is called when the footer is shown) and
// a "no more" footer (shown after stopMore()).
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_MORE = -1;
    private static final int TYPE_NO_MORE = -2;
    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_NO_MORE = 2;

    protected List<T> mObjects = new ArrayList<>();
    protected final Context mContext;

    private int moreLayout;
    private OnLoadMoreListener onLoadMoreListener;
    private int noMoreLayout;
    private int footer = FOOTER_NONE;
    /** True between a load-more call and the next addAll or stopMore. */
    private boolean loading;
    private OnItemClickListener mItemClickListener;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** Shows the layout at the end of the list while more items may come; listener asks for them. */
    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        moreLayout = res;
        onLoadMoreListener = listener;
    }

    /** The layout shown at the end of the list once stopMore() has been called. */
    public void setNoMore(@LayoutRes int res) {
        noMoreLayout = res;
    }

    /** No more items will come: the "more" footer gives way to the "no more" footer. */
    public void stopMore() {
        loading = false;
        setFooter(FOOTER_NO_MORE);
    }

    public void addAll(Collection<? extends T> collection) {
        loading = false;
        if (collection != null) {
            mObjects.addAll(collection);
        }
        if (onLoadMoreListener != null) {
            footer = collection == null || collection.isEmpty() ? FOOTER_NO_MORE : FOOTER_MORE;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private void setFooter(int footer) {
        if (this.footer != footer) {
            this.footer = footer;
            notifyDataSetChanged();
        }
    }

    private int footerLayout() {
        if (footer == FOOTER_MORE) {
            return moreLayout;
        }
        if (footer == FOOTER_NO_MORE) {
            return noMoreLayout;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerLayout() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mObjects.size()) {
            return footer == FOOTER_MORE ? TYPE_MORE : TYPE_NO_MORE;
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == TYPE_MORE ? moreLayout : noMoreLayout, parent, false);
            return new BaseViewHolder<Object>(view) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (position == mObjects.size()) {
            // The footer row is being shown: a "more" footer asks for the next items once.
            // It is posted, as the listener may add items, which is not allowed during a layout.
            if (footer == FOOTER_MORE && !loading && onLoadMoreListener != null) {
                loading = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onLoadMoreListener.onLoadMore();
                    }
                });
            }
            return;
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < mObjects.size()) {
                        mItemClickListener.onItemClick(pos);
                    }
                }
            });
        }
        holder.setData(mObjects.get(position));
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
