/*
 * Requests picture-book categories with a PicBookCategoryReq and hands the resulting list of
 * PicBookCategoryVo to the PicBookCategoryView attached in the constructor.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BasePicBookCategoryPresenter;
import com.talvitia.mongo.base.contract.PicBookCategoryView;
import com.talvitia.mongo.model.VO.PicBookCategoryVo;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.request.PicBookCategoryReq;
import com.talvitia.mongo.util.RxSchedulers;

import java.util.List;

public class PicBookCategoryPresenter extends BasePicBookCategoryPresenter<PicBookCategoryView> {
  public PicBookCategoryPresenter(PicBookCategoryView view) {
    attachView(view);
  }

  /**
   * The request object goes to the service unchanged. This presenter does no checking of its own
   * on req.
   */
  public void loadPicBookCategories(PicBookCategoryReq req) {
    ApiClient.getInstance().getService(ApiService.class)
        .getPicBookCategories(req)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResponseObserver<List<PicBookCategoryVo>>() {
          @Override
          public void onSuccess(BaseResponse<List<PicBookCategoryVo>> response) {
            // response.getData() is passed as is. This presenter does no null or empty check on
            // the list.
            view.showPicBookCategories(response.getData());
          }

          @Override
          public void onFailure(BaseResponse<List<PicBookCategoryVo>> response, String message) {
            view.showError(message);
          }
        });
  }
}
