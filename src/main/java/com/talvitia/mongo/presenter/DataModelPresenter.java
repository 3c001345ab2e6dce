/*
 * Runs twelve string-returning requests through DataModel, each naming its model by a fully
 * qualified class-name string, and maps the ApiCallback events onto the attached ErrorView. Every
 * public method builds its own anonymous ApiCallback, so the methods share no state beyond the
 * view attachment held by BasePresenter. Errors take two routes: onMessage passes its text to
 * showMessage, while onError only calls showError. Successes reach the view through showResult
 * with a ResultCode constant that no other showResult call in this class uses, sometimes after
 * showMessage, or through showData in refreshToken. Only onComplete hides the loading bar.
 */
package com.talvitia.mongo.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.model.DataModel;
import com.talvitia.mongo.util.ResultCode;
import com.talvitia.mongo.view.ErrorView;

/**
 * Presenter for several requests that return plain strings. Every loader keeps the same order:
 * stop if no view is attached, stop if AppApplication.isNetworkConnected() returns false, show the loading bar,
 * then send the request. Each callback checks isViewAttached() again because the view can detach
 * while a request is still running.
 */
public class DataModelPresenter extends BasePresenter<ErrorView> {

    //下载歌曲和歌词
    public void loadLrcAndSong(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            // Returns before showLoading, so no loading bar is left on screen and no callback runs
            // for this call. The notice goes out as a toast rather than through the view.
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // The model name is a plain string, so a misspelled class name is not caught at compile
        // time. params goes through as given, or as an empty array when the caller passes none.
        DataModel.request("com.talvitia.mongo.model.DownLrcAndSongModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onMessage(String msg) { // 接收错误或异常信息
                        // Logged under the tag "onFailure" even though the callback is onMessage,
                        // which matters when filtering logcat.
                        Log.e("onFailure", msg);
                        if(isViewAttached()) {
                            // Shown only while attached. After detach the text still reaches the
                            // log above but not the UI.
                            getView().showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(String message) {

                            // Only the fixed text "Error" is logged. message is neither logged nor
                            // handed to the view, which gets a bare showError.
                            Log.e("onError", "Error");
                            if (isViewAttached()) {
                                getView().showError();
                            }
                    }

                    @Override
                    public void onSuccess(String result) { // 接收纯字符串类型的响应数据
                        if(isViewAttached()) {
                            // The raw result is passed with ResultCode.codeServerBusy. No other
                            // showResult call in this class uses that constant, so the code is
                            // what marks the reply as coming from loadLrcAndSong.
                            getView().showResult(ResultCode.codeServerBusy, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            // hideLoading is called only in onComplete, never in onError or
                            // onSuccess, so the bar stays up until onComplete arrives.
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }
                });
        }


    //请求用户数据
    public void loadUserData(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            // Every loader is void, so a caller whose request is skipped here gets no return value
            // telling it so. Only the toast shows that the request was skipped.
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Same flow as loadLrcAndSong but with UserDataModel. Only the success handling differs.
        DataModel.request("com.talvitia.mongo.model.UserDataModel")
                .params(params)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onError(String message) {

                            Log.e("onError", "Error");
                            if (isViewAttached()) {
                                getView().showError();
                    }
                    }

                    @Override
                    public void onMessage(String msg) { // 接收错误或异常信息
                        Log.e("onFailure", msg);
                        if(isViewAttached()) {
                        getView().showMessage(msg); // 调用view错误回调
                        }
                    }

                    @Override
                    public void onSuccess(String result) { // 接收字符串内容
                        // 成功加载字符串，显示内容
                        if(isViewAttached()) {
                            // The result string reaches the view twice: first as a message, then
                            // again in showResult tagged with ResultCode.codeUnauthorized.
                            getView().showMessage(result);
                            getView().showResult(ResultCode.codeUnauthorized, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载，让加载条消失
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }



    //请求验证码
    public void requestForgetPwdCode(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends ForgetPwdVerCodeModel with the caller's params in order. This presenter does not
        // check how many params arrive or what they contain.
        DataModel.request("com.talvitia.mongo.model.ForgetPwdVerCodeModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onError(String message) {

                            Log.e("onError", "Error");
                            if (isViewAttached()) {
                            getView().showError();
                    }
                    }

                    @Override
                    public void onMessage(String msg ) { // 接收错误或异常信息
                        // Same onMessage handling as the other loaders: the text is logged under
                        // "onFailure" and shown only while the view is attached.
                        Log.e("onFailure", msg );
                        if(isViewAttached()) {
                            getView().showMessage(msg );
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        isViewAttached();
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }

    //验证忘记密码
    public void verifyForgetPwd(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends ForgetPwdVerifyModel with the caller's params unchanged.
        DataModel.request("com.talvitia.mongo.model.ForgetPwdVerifyModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                    }
                    }

                    @Override
                    public void onMessage(String msg ) { // 接收错误或异常信息
                        Log.e("onFailure", msg );
                        if(isViewAttached()) {
                            getView().showMessage(msg );
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        //onSuccess赋予标识状态符
                        if(isViewAttached()) {
                            // Tagged ResultCode.codeNoPermission, which sets this reply apart from
                            // the other showResult calls in this class.
                            getView().showResult(ResultCode.codeNoPermission, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }

    //加载未使用的优惠券
    public void loadNotUsedCoupons(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        DataModel.request("com.talvitia.mongo.model.NotUsedCouponDataModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        // showError takes no arguments, so a view cannot tell from this call alone
                        // which loader failed. ResultCode tags appear only on the success path.
                        if (isViewAttached()) {
                            getView().showError();
                    }
                    }

                    @Override
                    public void onMessage(String msg) { // 接收错误或异常信息
                        Log.e("onFailure", msg);
                        if(isViewAttached()) {
                        getView().showMessage(msg); // 调用view错误回调
                        }
                    }

                    @Override
                    public void onSuccess(String result) { // 接收字符串内容
                        // 成功加载字符串，显示内容
                        if(isViewAttached()) {
                            // The response text goes only to showMessage. showResult gets the
                            // fixed text "优惠券加载完毕" with ResultCode.codeNotBound, so a view reading
                            // showResult for this code never sees the response body.
                            getView().showMessage(result);
                            getView().showResult(ResultCode.codeNotBound, "优惠券加载完毕");
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                        Log.e("onComplete", "隐藏正在显示进度条");
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                });
    }

    //加载儿歌列表
    public void loadNurseryRhymes(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            // Connectivity is read from AppApplication once, here, before the request. Nothing
            // later in this method checks it again.
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        DataModel.request("com.talvitia.mongo.model.NurseryRhymesListModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                         }
                    }


                    @Override
                    public void onMessage(String msg ) { // 接收错误或异常信息
                        Log.e("onFailure", msg );
                        if(isViewAttached()) {
                        getView().showMessage(msg );
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Raw result tagged ResultCode.codeLimitReached, a constant used by no
                        // other loader here.
                        if(isViewAttached()) {
                            //给onSuccess赋予特定标识符
                            getView().showResult(ResultCode.codeLimitReached, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }

    //加载订单券
    public void loadOrderCenter(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends OrderCenterModel. The callbacks below declare onMessage first, but declaration
        // order in an anonymous class has no effect on the order in which they are called.
        DataModel.request("com.talvitia.mongo.model.OrderCenterModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onMessage(String msg) { // 接收错误或异常信息
                        Log.e("onFailure", msg);
                        if(isViewAttached()) {
                        getView().showMessage(msg); // 调用view错误回调
                        }
                    }


                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onSuccess(String result) { // 接收字符串内容
                        // 成功加载字符串，显示内容
                        if(isViewAttached()) {
                            // Follows the same split as loadNotUsedCoupons. The response appears
                            // only in showMessage, while showResult carries
                            // ResultCode.codeVipExpired and the fixed text "订单券加载完毕".
                            getView().showMessage(result);
                            getView().showResult(ResultCode.codeVipExpired, "订单券加载完毕");
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }


    //获取新token
    public void refreshToken(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Uses the same guards and loading bar as the list loaders. A token refresh therefore
        // shows the bar and is skipped when the network check fails.
        DataModel.request("com.talvitia.mongo.model.RefreshTokenModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onMessage(String msg ) { // 接收错误或异常信息
                        Log.e("onFailure", msg );
                        if(isViewAttached()) {
                        getView().showMessage(msg );
                        }
                    }

                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if(isViewAttached()) {
                            // The only loader here that uses showData. The result is handed over
                            // without being stored, so this presenter keeps no copy of it.
                            getView().showData(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }

    //申请注册验证码
    public void requestSmsRegisterCode(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends SmsRegisterVerCodeModel. Unlike getSmsCode in SmsLoginPresenter, this path goes
        // through DataModel and reports success with a ResultCode tag.
        DataModel.request("com.talvitia.mongo.model.SmsRegisterVerCodeModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onMessage(String msg) { // 接收错误或异常信息
                        Log.e("onFailure", msg);
                        if(isViewAttached()) {
                        getView().showMessage(msg); // 调用view错误回调
                        }
                    }


                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }

                    // Raw result tagged ResultCode.codeRetry. The string is passed unparsed.
                    @Override
                    public void onSuccess(String result) { // 接收字符串内容
                        // 成功加载字符串，显示内容
                        if(isViewAttached()) {
                            //onSuccess赋予状态标识
                            getView().showResult(ResultCode.codeRetry, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }


    //获取专辑列表详情
    public void loadAlbumList(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends AlbumListModel. The result string reaches the view unparsed, so any decoding of
        // the album list happens outside this presenter.
        DataModel.request("com.talvitia.mongo.model.AlbumListModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onMessage(String msg ) { // 接收错误或异常信息
                        Log.e("onFailure", msg );
                        if(isViewAttached()) {
                        getView().showMessage(msg );
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if(isViewAttached()) {
                            // Raw result tagged ResultCode.codeAlbumList.
                            getView().showResult(ResultCode.codeAlbumList, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }


    //加载歌曲信息
    public void loadSongInfo(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends SongInfoModel with the caller's params unchanged.
        DataModel.request("com.talvitia.mongo.model.SongInfoModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onMessage(String msg) { // 接收错误或异常信息
                        Log.e("onFailure", msg);
                        if(isViewAttached()) {
                        getView().showMessage(msg); // 调用view错误回调
                        }
                    }


                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Raw result tagged ResultCode.codeTokenExpired.
                        if(isViewAttached()) {
                            //给onSucess赋予特定标识状态值
                            getView().showResult(ResultCode.codeTokenExpired, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }

    //获取用户信息
    public void loadUserInfo(String... params ) {
        // 前置判断（避免无效请求）
        if (!isViewAttached()) return;

        // 网络未连接时提示
        if (!AppApplication.isNetworkConnected()) {
            ToastUtils.showShort( "网络未连接");
            return;
        }

        // 加载数据时显示加载条
        getView().showLoading();
        // Sends UserInfoModel. This differs from loadUserData, which uses UserDataModel and a
        // different success tag.
        DataModel.request("com.talvitia.mongo.model.UserInfoModel")
                .params(params).execute(new ApiCallback<String>() {
                    @Override
                    public void onMessage(String msg ) { // 接收错误或异常信息
                        Log.e("onFailure", msg );
                        if(isViewAttached()) {
                        getView().showMessage(msg );
                        }
                    }

                    @Override
                    public void onError(String message) {

                        Log.e("onError", "Error");
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if(isViewAttached()) {
                            // As in loadUserData, the result is first shown as a message and then
                            // passed again to showResult, here with ResultCode.codeAccountFrozen.
                            getView().showMessage(result);
                            //给onSuccess赋予特定的标识值
                            getView().showResult(ResultCode.codeAccountFrozen, result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //隐藏加载
                            Log.e("onComplete", "隐藏正在显示进度条");
                            if (isViewAttached()) {
                                getView().hideLoading();
                        }
                    }

                });
    }


}
