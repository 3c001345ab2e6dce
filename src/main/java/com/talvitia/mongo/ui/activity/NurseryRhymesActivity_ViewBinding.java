/*
 * Fills NurseryRhymesActivity's back-button and grid fields from its inflated view tree when
 * bound, and clears them again in unbind.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

/**
 * 儿歌目录
 */

public class NurseryRhymesActivity_ViewBinding implements Unbinder {

    private NurseryRhymesActivity target;

    /**
     * findRequiredViewAsType throws when the id is missing or the view is of another type; the
     * quoted field name goes into that message.
     */
    @UiThread
    public NurseryRhymesActivity_ViewBinding(final NurseryRhymesActivity target, final View source) {
        this.target = target;

        target.iv_nursery_rhymes_back = Utils.findRequiredViewAsType(source, R.id.iv_nursery_rhymes_back, "field 'iv_nursery_rhymes_back'", ImageView.class);
        target.gv_nursery_rhymes = Utils.findRequiredViewAsType(source, R.id.gv_nursery_rhymes, "field 'gv_nursery_rhymes'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind call hits the null check and
        // throws.
        final NurseryRhymesActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_nursery_rhymes_back = null;
        target.gv_nursery_rhymes = null;
    }
}
