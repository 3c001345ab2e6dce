/*
 * Fills PicBookListActivity's tab strip and view pager fields from the inflated view tree when
 * bound and nulls both in unbind.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PicBookListActivity_ViewBinding implements Unbinder {

    private PicBookListActivity target;

    /**
     * Each lookup throws if its id is absent or the view is not the requested class, naming the
     * field in the message.
     */
    @UiThread
    public PicBookListActivity_ViewBinding(final PicBookListActivity target, final View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_fragment_picture_book_ctt, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_fragment_picture_book_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is set to null first, so a second unbind fails the check and throws.
        final PicBookListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
