/*
 * Drives SMS-based login, verification and sign-up against ApiService, attaching the LoginView in
 * the constructor. Each of the four methods gets the service from the ApiClient singleton,
 * composes applySchedulers and subscribes a ResponseObserver. Every failure goes to
 * showLoginFailure with the message. Successes differ: showSmsCodeSent, showSmsCodeVerified,
 * showLoginSuccess with the LoginResData, or showAutoLoginSuccess with it after sign-up.
 */
package com.talvitia.mongo.presenter;

import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.base.contract.LoginPresenter;
import com.talvitia.mongo.base.contract.LoginView;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;
import com.talvitia.mongo.request.GetSmsCodeReq;
import com.talvitia.mongo.request.SignUpReq;
import com.talvitia.mongo.request.VerifSmsCodeReq;
import com.talvitia.mongo.util.RxSchedulers;

public class SmsLoginPresenter extends LoginPresenter<LoginView> {
    public SmsLoginPresenter(LoginView loginView) {
        attachView(loginView);
    }

    /**
     * req.getSmsType() is sent as its own argument alongside the whole req. It is read when
     * getSmsCode is called.
     */
    public void getSmsCode(GetSmsCodeReq req){
        ApiClient.getInstance().getService(ApiService.class)
                .sendSmsCode(req.getSmsType(),req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // A sent code is reported as showSmsCodeSent. Nothing from the response is
                        // used.
                        view.showSmsCodeSent();
                    }

                    @Override
                    public void onFailure(BaseResponse<Object> response, String message) {
                        // Sending a code fails through the same showLoginFailure as the login
                        // calls. The view therefore cannot tell from the callback alone which step
                        // failed.
                        view.showLoginFailure(message);

                    }
                });
    }

    /**
     * The first argument is the fixed string "pwd", not a value from verifSmsCodeReq, so this
     * method always verifies under that type whatever the request holds.
     */
    public void verifySmsCodeForPwdLogin(VerifSmsCodeReq verifSmsCodeReq) {
        ApiClient.getInstance().getService(ApiService.class)
                .verifySmsCode("pwd",verifSmsCodeReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LoginResData>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResData> response) {
                       // The response holds LoginResData, but it is not passed on. The view only
                       // gets showSmsCodeVerified.
                       view.showSmsCodeVerified();
                    }

                    @Override
                    public void onFailure(BaseResponse<LoginResData> response, String message) {
                        view.showLoginFailure(message);
                    }
                });
    }

    /**
     * Takes the same VerifSmsCodeReq type as verifySmsCodeForPwdLogin. Unlike that method, it
     * passes the LoginResData on to the view.
     */
    public void loginWithSms(VerifSmsCodeReq verifSmsCodeReq){
        ApiClient.getInstance().getService(ApiService.class)
                .loginWithSms(verifSmsCodeReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LoginResData>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResData> response) {
                        // response.getData() goes to showLoginSuccess as is, with no null check
                        // here.
                        view.showLoginSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<LoginResData> response, String message) {
                        view.showLoginFailure(message);
                    }
                });
    }

    public void signUp(SignUpReq signUpReq){
        ApiClient.getInstance().getService(ApiService.class)
                .signUp(signUpReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LoginResData>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResData> response) {
                        // Sign-up success goes to showAutoLoginSuccess rather than
                        // showLoginSuccess, which lets the view tell a login after sign-up from an
                        // SMS login.
                        view.showAutoLoginSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<LoginResData> response, String message) {
                        view.showLoginFailure(message);
                    }
                });
    }
}
