/*
 * Retrofit endpoint interface served by SoundApi and SoundApiProvider, with paths relative to
 * their base URL. Every method returns Call<ResponseBody>, so the body arrives raw.
 * JsonResponseCallback or TypedResponseCallback then reads its code, message and content fields.
 * POST methods take a ready RequestBody, though getMemberDetail and deleteMyself send none. GET
 * methods pass parameters as query strings.
 */
package com.hh.voicechanger.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    //充值会员
    @POST("member/buy")
    Call<ResponseBody> buyMember(@Body RequestBody params);

    //查询用户信息
    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String id);

    //资源列表
    @POST("play/getResources")
    Call<ResponseBody> getResources(@Body RequestBody params);

    //查询会员详情
    @POST("member/getMemberDetail")
    Call<ResponseBody> getMemberDetail();

    //微信登录
    @POST("wx/login")
    Call<ResponseBody> wxLogin(@Body RequestBody params);

    //获取开关
    @GET("system/getSwitch")
    Call<ResponseBody> getSwitch(@Query("type") int type);

    @GET("play/rankResources")
    Call<ResponseBody> rankResources();

    @GET("user/getSignBulletScreens")
    Call<ResponseBody> getSignBulletScreens();

    /**
     * resourcesType goes out as a string query parameter, unlike getSwitch's int type.
     */
    @GET("play/getResourcesTheme")
    Call<ResponseBody> getResourcesTheme(@Query("resourcesType") String resourcesType);

    @POST("user/getOperationList")
    Call<ResponseBody> getOperationList(@Body RequestBody params);

    @POST("user/addOperation")
    Call<ResponseBody> addOperation(@Body RequestBody params);

    @GET("user/getMakeMoneyRecord")
    Call<ResponseBody> getMakeMoneyRecord();

    //历史记录
    @POST("user/addHistorySet")
    Call<ResponseBody> addHistorySet(@Body RequestBody params);

    @GET("user/seeAdReport")
    Call<ResponseBody> seeAdReport();

    //注销账号
    @POST("user/deleteMyself")
    Call<ResponseBody> deleteMyself();

    @GET("user/getSignList")
    Call<ResponseBody> getSignList();

    //用户收集意见反馈
    @POST("play/uploadAdvice")
    Call<ResponseBody> uploadAdvice(@Body RequestBody params);

    @POST("user/addWatchHis")
    Call<ResponseBody> addWatchHistory(@Body RequestBody params);

    /**
     * This has the same path and signature as wxLogin; the two differ only in name.
     */
    @POST("wx/login")
    Call<ResponseBody> wxLoginV2(@Body RequestBody params);

    //广告初始化接口
    @POST("adStatistic/initAdinfo")
    Call<ResponseBody> initAdInfo(@Body RequestBody params);
}
