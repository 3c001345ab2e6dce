/*
 * Submits a FeedbackReq through the ApiService obtained from the ApiClient singleton and reports
 * the result to the FeedbackView attached in the constructor.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.BaseFeedbackPresenter;
import com.talvitia.mongo.base.contract.FeedbackView;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.request.FeedbackReq;
import com.talvitia.mongo.util.RxSchedulers;

public class FeedbackPresenter extends BaseFeedbackPresenter<FeedbackView> {

  public FeedbackPresenter(FeedbackView view) {
    attachView(view);
  }

  /**
   * applySchedulers is composed before subscribe, so whatever scheduling it sets up applies to
   * this call. ResponseObserver then splits the reply into onSuccess and onFailure.
   */
  public void submitFeedback(FeedbackReq req){
    ApiClient.getInstance().getService(ApiService.class)
        .submitFeedback(req)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResponseObserver<Object>() {
          @Override
          public void onSuccess(BaseResponse<Object> response) {
            // Feedback success carries no data and is reported through showFeedbackSuccess.
            view.showFeedbackSuccess();
          }

          @Override
          public void onFailure(BaseResponse<Object> response, String message) {
            // The message is passed on unchanged. The response object is not read.
            view.showFeedbackFailure(message);
          }
        });
  }
}
