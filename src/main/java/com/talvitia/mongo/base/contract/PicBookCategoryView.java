/*
 * Screen that, besides the BaseView callbacks, receives the picture-book categories to display.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.PicBookCategoryVo;

import java.util.List;

public interface PicBookCategoryView extends BaseView {
    
    void showPicBookCategories(List<PicBookCategoryVo> categories);
}
