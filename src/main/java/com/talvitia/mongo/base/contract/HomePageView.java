/*
 * Screen that, besides the BaseView callbacks, receives the home page entries to display.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.HomePageVo;

import java.util.List;

public interface HomePageView extends BaseView{

    void showHomePages(List<HomePageVo> homePages);
}
