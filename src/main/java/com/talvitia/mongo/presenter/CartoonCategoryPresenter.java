/*
 * Loads the cartoon category list and passes it to the attached view, or passes the error message
 * on failure. It extends a contract class with the same simple name, which is why the superclass
 * is written with its full package.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.CartoonCategoryView;
import com.talvitia.mongo.model.VO.CartoonCategoryVo;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.util.RxSchedulers;

import java.util.List;

public class CartoonCategoryPresenter extends com.talvitia.mongo.base.contract.CartoonCategoryPresenter<CartoonCategoryView> {
    public CartoonCategoryPresenter(CartoonCategoryView view) {
        attachView(view);
    }

    public void loadCartoonCategories() {
        // A fresh empty Object is the request argument, and no fields are set on it.
        Object req = new Object();
        ApiClient.getInstance().getService(ApiService.class).getCartoonCategories(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<CartoonCategoryVo>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CartoonCategoryVo>> result) {
                        // The list from the response goes straight to the view without filtering
                        // or reordering.
                        view.showCartoonCategories(result.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<List<CartoonCategoryVo>> error, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }
}
