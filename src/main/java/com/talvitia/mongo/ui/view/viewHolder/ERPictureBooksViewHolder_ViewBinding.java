/*
 * Binds the picture book row's single ImageView and clears it on unbind. unbind may run only once,
 * and a second call throws IllegalStateException.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ERPictureBooksViewHolder_ViewBinding implements Unbinder {
  private ERPictureBooksViewHolder target;

  @UiThread
  public ERPictureBooksViewHolder_ViewBinding(ERPictureBooksViewHolder target, View source) {
    this.target = target;

    // The field name and the layout id differ, because the view comes from item_pic_book_iv_cover.
    // Renaming that id in the layout means changing this line too.
    target.ev_item_iv_picture_book = Utils.findRequiredViewAsType(source, R.id.item_pic_book_iv_cover, "field 'ev_item_iv_picture_book'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ERPictureBooksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so that a repeat call fails the check above.
    this.target = null;

    target.ev_item_iv_picture_book = null;
  }
}
