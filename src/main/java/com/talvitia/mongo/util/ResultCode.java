/*
 * Server result codes the app reacts to. The fields are static but not final, so they can be
 * reassigned at run time and can't serve as switch case labels.
 */
package com.talvitia.mongo.util;

public class ResultCode {
    public static int codeUnauthorized = 100001;//无效登录状态
    public static int codeTokenInvalid = 100002;//凭证无效
    public static int codeTokenExpired = 100003;//凭证过期
    public static int codeNotBound = 100007;//用户未绑定
    public static int codeAccountFrozen = 1000012;//账号被冻结
    public static int codeNoPermission = 1000018;//没有权限访问资源
    public static int codeVipExpired = 1000020;//VIP到期
    public static int codeLimitReached = 1000021;//使用超出上限
    public static int codeRetry = 1000022;//重试操作
    public static int codeServerBusy = 1000027;//系统繁忙
    public static int codeAlbumList = 1000028;//专辑列表
}
