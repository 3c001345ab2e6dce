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

import io.reactivex.n;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations for the app's backend. Every call wraps its payload in BaseResponse, and
 * methods with an Access-Token header send the token exactly as the caller passes it.
 */
public interface ApiService {
    /**
     * 获取首页数据
     */
    @POST("/app/home/page")
     n<BaseResponse<HomePageVo>> getHomePage(@Body Object object);

    /**
     * The body is typed Object, so the configured converter serializes whatever the caller passes.
     * The caller decides the JSON shape.
     */
    @POST("/basic/service/app/version")
    n<BaseResponse<AppUpgradeDto>> getAppUpgrade(@Body Object object);

    @POST("/api/user/login/acount")
    n<BaseResponse<LoginResData>> loginWithPassword(@Body LoginWithPasswordReq loginWithPasswordReq);

    @POST("/api/user/login/sms")
    n<BaseResponse<LoginResData>> loginWithSms(@Body VerifSmsCodeReq verifSmsCodeReq);

    /**
     * Retrofit URL-encodes smsType and inserts it as one path segment, both here and in
     * verifySmsCode.
     */
    @POST("/api/user/sms/{smsType}")
    n<BaseResponse<Object>> sendSmsCode(@Path("smsType") String smsType, @Body GetSmsCodeReq getSmsCodeReq);

    @POST("/api/user/sms/verify/{smsType}")
    n<BaseResponse<LoginResData>> verifySmsCode(@Path("smsType") String smsType, @Body VerifSmsCodeReq verifSmsCodeReq);

    /**
     * The token goes in the Access-Token header rather than in the body.
     */
    @POST("/api/user/resetPwd")
    n<BaseResponse<Object>> resetPassword(@Header("Access-Token") String token, @Body ChangePasswordReq changePasswordReq);

    @POST("/api/user/check")
    n<BaseResponse<PhoneCheckDto>> checkPhone(@Body CheckPhoneReq checkPhoneReq);

    @POST("/api/user/register")
    n<BaseResponse<LoginResData>> signUp(@Body SignUpReq signUpReq);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * slash-prefixed paths resolve from the host root instead. The same applies to getUserInfo,
     * getAlbumList and getPicBookCategories.
     */
    @POST("api/user/logout")
    n<BaseResponse<Object>> logout(@Header("Access-Token") String token, @Body LogoutReq logoutRe);

    @POST("/api/user/iforgot/setPwd")
    n<BaseResponse<Object>> setPassword(@Body SetPwdReq setPwdReq);


    @GET("api/user/info/get")
    n<BaseResponse<UserInfo>> getUserInfo(@Header("Access-Token") String token);

    @POST("/api/user/info/update")
    n<BaseResponse<Object>> updateUserInfo(@Header("Access-Token") String token, @Body UpdateUserInfoReq updateUserInfoReq);

    @POST("/api/user/updatePwd")
    n<BaseResponse<Object>> updatePassword(@Header("Access-Token") String token, @Body UpdatePasswordReq updatePasswordReq);

    /**
     * bookNumber is sent as a query parameter. getPicBookPages sends the same parameter without a
     * token.
     */
    @GET("/app/course/book/userAudioList")
    n<BaseResponse<List<UserAudioDto>>> getUserAudioList(@Header("Access-Token") String token, @Query("bookNumber") long bookNumber);

    @GET("/course/service/book/bookPageList")
    n<BaseResponse<List<PicBookPage>>> getPicBookPages(@Query("bookNumber") long bookNumber);

    @POST("/basic/service/ossPreUpload")
    n<BaseResponse<OSSPreUploadDto>> preUploadOss(@Body OSSPreUploadReq ossPreUploadReq);

    @POST("course/service/song/albumList")
    n<BaseResponse<AlbumListVo>> getAlbumList(@Body PageSizeReq pageSizeReq);

    @POST("/course/service/song/albumSongList")
    n<BaseResponse<AlbumSongListVo>> getAlbumSongList(@Body AlbumSongListReq albumSongListReq);

    @POST("/app/course/song/songInfo")
    n<BaseResponse<SongInfo>> getSongInfo(@Header("Access-Token") String token,@Body SongInfoReq songInfoReq);

    @POST("/app/course/song/songCollectList")
    n<BaseResponse<CollectionSongListVo>> getCollectionSongList(@Header("Access-Token") String token,@Body PageSizeReq pageSizeReq);

    @POST("/app/course/song/collect")
    n<BaseResponse<Object>> collectSong(@Header("Access-Token") String token,@Body CollectionSongReq collectionSongReq);


    @POST("/app/feedback/submitFeedback")
    n<BaseResponse<Object>> submitFeedback(@Body FeedbackReq feedbackReq);

    @POST("/app/course/book/saveRead")
    n<BaseResponse<Object>> saveRead(@Header("Access-Token") String token,@Body UploadAudioReq uploadAudioReq);

@POST("/app/course/book/shareRead")
n<BaseResponse<WeChatShareDto>> shareRead(@Header("Access-Token") String token, @Body WeChatShareReq weChatShareReq);

/**
 * The number goes in the query string. This call carries no Access-Token header.
 */
@GET("/basic/service/vod/getPlayAuthByNumber")
n<BaseResponse<PlayAuthDto>> getPlayAuth(@Query("number") long number);

/**
 * The Object body here is serialized as given, as in getHomePage.
 */
@POST("/course/service/cartoon/albumList")
n<BaseResponse<List<CartoonCategoryVo>>> getCartoonCategories(@Body Object o);

   @POST("course/service/book/bookList")
    n<BaseResponse<List<PicBookCategoryVo>>> getPicBookCategories(@Body PicBookCategoryReq picBookCategoryReq);

    /**
     * Takes no parameters and sends no token.
     */
    @GET("/course/service/book/levelList")
    n<BaseResponse<List<PicBookLevel>>> getPicBookLevels();

}
