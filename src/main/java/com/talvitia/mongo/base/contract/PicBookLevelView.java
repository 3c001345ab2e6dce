/*
 * Screen that, besides the BaseView callbacks, receives the picture-book levels to display.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.PicBookLevel;

import java.util.List;

public interface PicBookLevelView extends BaseView {

    void showPicBookLevels(List<PicBookLevel> levels);
}
