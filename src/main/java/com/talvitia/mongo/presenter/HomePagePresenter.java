/*
 * Loads the home page payload once and splits it into four typed sections for the attached view.
 * loadHomePage makes no request at all when no view is attached. On success the observer builds an
 * ordered list of banner, cartoon, picture-book and nursery entries from the single response, and
 * on failure it forwards the error message.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.HomePageView;
import com.talvitia.mongo.model.VO.HomePageVo;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePagePresenter extends com.talvitia.mongo.base.contract.HomePagePresenter<HomePageView> {
    public HomePagePresenter(HomePageView view) {
        attachView(view);
    }

    public void loadHomePage() {
        // Returning early skips a network call whose result would have no view to go to; the
        // callbacks below use view without checking it again.
        if (!isViewAttached()) {
            return;
        }
        Object req = new Object();
        ApiClient.getInstance().getService(ApiService.class).getHomePage(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<HomePageVo>() {
                    @Override
                    public void onSuccess(BaseResponse<HomePageVo> result) {
                        // The order of the add calls is the order the view receives: banner,
                        // cartoon, picture book, then nursery.
                        List<HomePageVo> list = new ArrayList<>();
                        HomePageVo item1 = new HomePageVo(HomePageVo.BANNER);
                        // The banner entry carries the picture-book and song lists as well as the
                        // banners.
                        item1.setPicBookList(result.getData().getPicBookList());
                        item1.setSongList(result.getData().getSongList());
                        item1.setBannerList(result.getData().getBannerList());
                        list.add(item1);
                        HomePageVo item2 = new HomePageVo(HomePageVo.CARTOON);
                        item2.setCartoonList(result.getData().getCartoonList());
                        list.add(item2);
                        HomePageVo item3 = new HomePageVo(HomePageVo.PIC_BOOK);
                        // The picture-book entry is given the same two lists as the banner entry.
                        item3.setPicBookList(result.getData().getPicBookList());
                        item3.setSongList(result.getData().getSongList());
                        list.add(item3);
                        // The nursery entry is the response object itself with its type changed,
                        // not a new instance, so it still holds every list from the response.
                        HomePageVo item4 = result.getData();
                        item4.setItemType(HomePageVo.NURSERY);
                        list.add(item4);
                        view.showHomePages(list);
                    }

                    @Override
                    public void onFailure(BaseResponse<HomePageVo> error, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }
}
