/*
 * Links three view fields of the nursery rhymes activity to their layout views by resource id and
 * clears them again. Each lookup checks that the view exists and has the field's class. unbind
 * works once: it drops the activity reference first, so a repeated call throws
 * IllegalStateException, and then sets all three fields back to null.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class PlayNurseryRhymesActivity_ViewBinding implements Unbinder {
  private PlayNurseryRhymesActivity target;

  @UiThread
  public PlayNurseryRhymesActivity_ViewBinding(PlayNurseryRhymesActivity target, View source) {
    this.target = target;

    target.ctt_play_nursery_rhymes = Utils.findRequiredViewAsType(source, R.id.ctt_play_nursery_rhymes, "field 'ctt_play_nursery_rhymes'", ColorTrackTabLayout.class);
    target.vp_play_nursery_rhymes = Utils.findRequiredViewAsType(source, R.id.vp_play_nursery_rhymes, "field 'vp_play_nursery_rhymes'", ViewPager.class);
    target.iv_play_nursery_rhymes = Utils.findRequiredViewAsType(source, R.id.iv_play_nursery_rhymes, "field 'iv_play_nursery_rhymes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final PlayNurseryRhymesActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.ctt_play_nursery_rhymes = null;
    target.vp_play_nursery_rhymes = null;
    target.iv_play_nursery_rhymes = null;
  }
}
