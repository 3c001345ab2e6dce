/*
 * Declares the Retrofit endpoints the app calls for home data, upgrades, login and SMS,
 * registration, passwords, user info, picture books, songs and albums, collections, feedback,
 * reading uploads, video play auth and OSS pre-upload. Each method returns an RxJava Observable of
 * BaseResponse around the payload; with Retrofit's RxJava adapter the request runs when the
 * Observable is subscribed. Calls that act for a signed-in user take the session token as an
 * explicit Access-Token header argument, so callers must pass it on every such call.
 */
package com.talvitia.mongo.api;

import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.model.VO.AlbumListVo;
import com.talvitia.mongo.model.VO.AlbumSongListVo;
import com.talvitia.mongo.model.VO.AppUpgradeDto;
import com.talvitia.mongo.model.VO.CartoonCategoryVo;
import com.talvitia.mongo.model.VO.CollectionSongListVo;
import com.talvitia.mongo.model.VO.HomePageVo;
import com.talvitia.mongo.model.VO.LoginResData;
import com.talvitia.mongo.model.VO.OSSPreUploadDto;
import com.talvitia.mongo.model.VO.PhoneCheckDto;
import com.talvitia.mongo.model.VO.PicBookCategoryVo;
import com.talvitia.mongo.model.VO.PicBookLevel;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.model.VO.PlayAuthDto;
import com.talvitia.mongo.model.VO.SongInfo;
import com.talvitia.mongo.model.VO.UserAudioDto;
import com.talvitia.mongo.model.VO.WeChatShareDto;
import com.talvitia.mongo.model.model.UserInfo;
import com.talvitia.mongo.request.AlbumSongListReq;
import com.talvitia.mongo.request.ChangePasswordReq;
import com.talvitia.mongo.request.CheckPhoneReq;
import com.talvitia.mongo.request.CollectionSongReq;
import com.talvitia.mongo.request.FeedbackReq;
import com.talvitia.mongo.request.GetSmsCodeReq;
import com.talvitia.mongo.request.LoginWithPasswordReq;
import com.talvitia.mongo.request.LogoutReq;
import com.talvitia.mongo.request.OSSPreUploadReq;
import com.talvitia.mongo.request.PageSizeReq;
import com.talvitia.mongo.request.PicBookCategoryReq;
import com.talvitia.mongo.request.SetPwdReq;
import com.talvitia.mongo.request.SignUpReq;
import com.talvitia.mongo.request.SongInfoReq;
import com.talvitia.mongo.request.UpdatePasswordReq;
import com.talvitia.mongo.request.UpdateUserInfoReq;
import com.talvitia.mongo.request.UploadAudioReq;
import com.talvitia.mongo.request.VerifSmsCodeReq;
import com.talvitia.mongo.request.WeChatShareReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 获取首页数据
     */
    @POST("/app/home/page")
     Observable<BaseResponse<HomePageVo>> getHomePage(@Body Object object);

    /**
     * The untyped Object body lets callers pass any object, which the configured converter
     * serializes as the request body.
     */
    @POST("/basic/service/app/version")
    Observable<BaseResponse<AppUpgradeDto>> getAppUpgrade(@Body Object object);

    @POST("/api/user/login/acount")
    Observable<BaseResponse<LoginResData>> loginWithPassword(@Body LoginWithPasswordReq loginWithPasswordReq);

    @POST("/api/user/login/sms")
    Observable<BaseResponse<LoginResData>> loginWithSms(@Body VerifSmsCodeReq verifSmsCodeReq);

    /**
     * smsType fills the {smsType} path segment, so one method reaches a different endpoint for
     * each SMS type the caller names.
     */
    @POST("/api/user/sms/{smsType}")
    Observable<BaseResponse<Object>> sendSmsCode(@Path("smsType") String smsType, @Body GetSmsCodeReq getSmsCodeReq);

    /**
     * Verification returns LoginResData, the same payload as both login calls and signUp.
     */
    @POST("/api/user/sms/verify/{smsType}")
    Observable<BaseResponse<LoginResData>> verifySmsCode(@Path("smsType") String smsType, @Body VerifSmsCodeReq verifSmsCodeReq);

    /**
     * Unlike setPassword below, this reset requires the Access-Token header.
     */
    @POST("/api/user/resetPwd")
    Observable<BaseResponse<Object>> resetPassword(@Header("Access-Token") String token, @Body ChangePasswordReq changePasswordReq);

    @POST("/api/user/check")
    Observable<BaseResponse<PhoneCheckDto>> checkPhone(@Body CheckPhoneReq checkPhoneReq);

    @POST("/api/user/register")
    Observable<BaseResponse<LoginResData>> signUp(@Body SignUpReq signUpReq);

    /**
     * Retrofit resolves a path without a leading slash against the base URL's path, and one with a
     * slash against the host root. The two forms only coincide when the base URL has no path
     * segment.
     */
    @POST("api/user/logout")
    Observable<BaseResponse<Object>> logout(@Header("Access-Token") String token, @Body LogoutReq logoutReq);

    @POST("/api/user/iforgot/setPwd")
    Observable<BaseResponse<Object>> setPassword(@Body SetPwdReq setPwdReq);


    /**
     * A GET with only the token header. All user data comes back in the UserInfo payload.
     */
    @GET("api/user/info/get")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Header("Access-Token") String token);

    @POST("/api/user/info/update")
    Observable<BaseResponse<Object>> updateUserInfo(@Header("Access-Token") String token, @Body UpdateUserInfoReq updateUserInfoReq);

    @POST("/api/user/updatePwd")
    Observable<BaseResponse<Object>> updatePassword(@Header("Access-Token") String token, @Body UpdatePasswordReq updatePasswordReq);

    /**
     * bookNumber is sent as the query parameter ?bookNumber=…; getPicBookPages uses the same key
     * but needs no token.
     */
    @GET("/app/course/book/userAudioList")
    Observable<BaseResponse<List<UserAudioDto>>> getUserAudioList(@Header("Access-Token") String token, @Query("bookNumber") long bookNumber);

    @GET("/course/service/book/bookPageList")
    Observable<BaseResponse<List<PicBookPage>>> getPicBookPages(@Query("bookNumber") long bookNumber);

    @POST("/basic/service/ossPreUpload")
    Observable<BaseResponse<OSSPreUploadDto>> preUploadOss(@Body OSSPreUploadReq ossPreUploadReq);

    /**
     * PageSizeReq is shared with getCollectionSongList, which adds the token header.
     */
    @POST("course/service/song/albumList")
    Observable<BaseResponse<AlbumListVo>> getAlbumList(@Body PageSizeReq pageSizeReq);

    @POST("/course/service/song/albumSongList")
    Observable<BaseResponse<AlbumSongListVo>> getAlbumSongList(@Body AlbumSongListReq albumSongListReq);

    @POST("/app/course/song/songInfo")
    Observable<BaseResponse<SongInfo>> getSongInfo(@Header("Access-Token") String token,@Body SongInfoReq songInfoReq);

    @POST("/app/course/song/songCollectList")
    Observable<BaseResponse<CollectionSongListVo>> getCollectionSongList(@Header("Access-Token") String token,@Body PageSizeReq pageSizeReq);

    /**
     * Returns no typed payload, so callers can only inspect the BaseResponse wrapper.
     */
    @POST("/app/course/song/collect")
    Observable<BaseResponse<Object>> collectSong(@Header("Access-Token") String token,@Body CollectionSongReq collectionSongReq);


    @POST("/app/feedback/submitFeedback")
    Observable<BaseResponse<Object>> submitFeedback(@Body FeedbackReq feedbackReq);

    /**
     * saveRead and shareRead both sit under /app/course/book and need the token; only shareRead
     * returns data.
     */
    @POST("/app/course/book/saveRead")
    Observable<BaseResponse<Object>> saveRead(@Header("Access-Token") String token,@Body UploadAudioReq uploadAudioReq);

@POST("/app/course/book/shareRead")
Observable<BaseResponse<WeChatShareDto>> shareRead(@Header("Access-Token") String token, @Body WeChatShareReq weChatShareReq);

/**
 * The long number is sent as the query parameter ?number=….
 */
@GET("/basic/service/vod/getPlayAuthByNumber")
Observable<BaseResponse<PlayAuthDto>> getPlayAuth(@Query("number") long number);

/**
 * Takes an untyped body like getHomePage and returns the categories as a plain list.
 */
@POST("/course/service/cartoon/albumList")
Observable<BaseResponse<List<CartoonCategoryVo>>> getCartoonCategories(@Body Object o);

   @POST("course/service/book/bookList")
    Observable<BaseResponse<List<PicBookCategoryVo>>> getPicBookCategories(@Body PicBookCategoryReq picBookCategoryReq);

    /**
     * Has no parameters at all, so every caller receives the same level list.
     */
    @GET("/course/service/book/levelList")
    Observable<BaseResponse<List<PicBookLevel>>> getPicBookLevels();

}
