/*
 * View binding for CourseFragmentNew, built by ButterKnife.bind in BaseFragment: the constructor
 * sets mRefreshLayout from the view with id course_refresh_layout, and unbind sets it back to
 * null.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourseFragmentNew_ViewBinding implements Unbinder {
    private CourseFragmentNew target;

    @UiThread
    public CourseFragmentNew_ViewBinding(CourseFragmentNew target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragmentNew target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
    }
}
