/*
 * View binding for HomePageFragmentNew, built by ButterKnife.bind in BaseFragment: the constructor
 * fills mRecyclerView and mRefreshLayout from the views with ids fg_home_page_recycler_view and
 * home_page_refresh_layout, and unbind nulls both.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomePageFragmentNew_ViewBinding implements Unbinder {
    private HomePageFragmentNew target;

    @UiThread
    public HomePageFragmentNew_ViewBinding(HomePageFragmentNew target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or of the wrong type, so the layout must hold
        // both ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fg_home_page_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_page_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragmentNew target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
