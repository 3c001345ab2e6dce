/*
 * Screen that, besides the BaseView callbacks, receives a list of cartoon categories to display.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.CartoonCategoryVo;

import java.util.List;

public interface CartoonCategoryView extends BaseView {

    void showCartoonCategories(List<CartoonCategoryVo> cartoonCategories);
}
