/*
 * Fills NurseryRhymesListActivity's back button and EasyRecyclerView fields from the inflated view
 * tree when bound, and sets them back to null in unbind.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * 儿歌目录
 */

public class NurseryRhymesListActivity_ViewBinding implements Unbinder {

    private NurseryRhymesListActivity target;

    /**
     * Each lookup throws if the id is missing or the view is not the requested class, naming the
     * field in the message, so a layout without these ids fails at bind time instead of later.
     */
    @UiThread
    public NurseryRhymesListActivity_ViewBinding(final NurseryRhymesListActivity target, final View source) {
        this.target = target;

        target.iv_nursery_rhymes_list_back = Utils.findRequiredViewAsType(source, R.id.iv_nursery_rhymes_list_back, "field 'iv_nursery_rhymes_list_back'", ImageView.class);
        target.erv_nursery_rhymes_list = Utils.findRequiredViewAsType(source, R.id.erv_nursery_rhymes_list, "field 'erv_nursery_rhymes_list'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind fail on the null check instead of nulling
        // the fields a second time.
        final NurseryRhymesListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_nursery_rhymes_list_back = null;
        target.erv_nursery_rhymes_list = null;
    }
}
