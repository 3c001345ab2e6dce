/*
 * Maps a numeric error kind to a message from string resources: 2, 3 and 4 pick the network,
 * connection and timeout texts. Any other value, such as 5 or 6, falls to the unknown-error text,
 * and the public message field can be overwritten afterwards.
 */
package com.talvitia.mongo.net;

import com.flyclass.studant.R;
import com.talvitia.mongo.Application.AppApplication;

public class ErrorMessage {

  public String message;

  public ErrorMessage(int type) {
    switch (type) {
      case 2:
        this.message = AppApplication.getInstance().getString(R.string.bad_network);
        break;
      case 3:
        this.message = AppApplication.getInstance().getString(R.string.connect_error);
        break;
      case 4:
        this.message = AppApplication.getInstance().getString(R.string.connect_timeout);
        break;
      default:
        this.message = AppApplication.getInstance().getString(R.string.unknown_error);
        break;
    }
  }
}
