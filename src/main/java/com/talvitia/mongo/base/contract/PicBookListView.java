/*
 * Screen that, besides the BaseView callbacks, receives the picture-book pages to display.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.PicBookPage;

import java.util.List;

public interface PicBookListView extends BaseView {

    void showPicBooks(List<PicBookPage> picBooks);
}
