/*
 * Fills PlaySongActivity's nine view fields from the source view by resource id and clears them
 * again on unbind. Utils.findRequiredViewAsType looks up each id and casts it to the class given;
 * the quoted field text names the field in its error when a view is missing or has the wrong type.
 * unbind nulls target before anything else, so a second call throws IllegalStateException. It then
 * releases each field so the activity stops holding the views.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class PlaySongActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PlaySongActivity target;

  @UiThread
  public PlaySongActivity_ViewBinding(PlaySongActivity target, View source) {
    this.target = target;

    target.tab_fragment_play_song_book_ctt = Utils.findRequiredViewAsType(source, R.id.tab_fragment_play_song_book_ctt, "field 'tab_fragment_play_song_book_ctt'", ColorTrackTabLayout.class);
    target.tab_fragment_play_song_vp = Utils.findRequiredViewAsType(source, R.id.tab_fragment_play_song_vp, "field 'tab_fragment_play_song_vp'", ViewPager.class);
    target.iv_play_song_back = Utils.findRequiredViewAsType(source, R.id.iv_play_song_back, "field 'iv_play_song_back'", ImageView.class);
    target.iv_play_music_mode = Utils.findRequiredViewAsType(source, R.id.iv_play_music_mode, "field 'iv_play_music_mode'", ImageView.class);
    target.iv_play_music_left = Utils.findRequiredViewAsType(source, R.id.iv_play_music_left, "field 'iv_play_music_left'", ImageView.class);
    target.iv_play_music = Utils.findRequiredViewAsType(source, R.id.iv_play_music, "field 'iv_play_music'", ImageView.class);
    target.iv_play_music_right = Utils.findRequiredViewAsType(source, R.id.iv_play_music_right, "field 'iv_play_music_right'", ImageView.class);
    target.iv_play_music_list = Utils.findRequiredViewAsType(source, R.id.iv_play_music_list, "field 'iv_play_music_list'", ImageView.class);
    target.sb_play_music = Utils.findRequiredViewAsType(source, R.id.sb_play_music, "field 'sb_play_music'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySongActivity target = this.target;
    // The null check detects an earlier unbind, because that call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_fragment_play_song_book_ctt = null;
    target.tab_fragment_play_song_vp = null;
    target.iv_play_song_back = null;
    target.iv_play_music_mode = null;
    target.iv_play_music_left = null;
    target.iv_play_music = null;
    target.iv_play_music_right = null;
    target.iv_play_music_list = null;
    target.sb_play_music = null;
  }
}
