/*
 * Binds the single lyrics view of LrcViewFragment by id and clears it on unbind; a second unbind
 * on the same binder throws because the held target is already null.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

import me.wcy.lrcview.LrcView;

public class LrcViewFragment_ViewBinding implements Unbinder {
  private LrcViewFragment target;

  @UiThread
  public LrcViewFragment_ViewBinding(LrcViewFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not an LrcView.
    target.lrc_view = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'lrc_view'", LrcView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LrcViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrc_view = null;
  }
}
