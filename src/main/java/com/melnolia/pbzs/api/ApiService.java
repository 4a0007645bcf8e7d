/*
 * Defines the HTTP endpoints the app calls as a Retrofit interface whose methods are Kotlin
 * suspend functions seen from Java. Each method returns Object and takes a Continuation as its
 * last parameter, which Retrofit uses to run the call and resume the caller with an ApiResult
 * wrapping the decoded reply. A request carries one of three payloads: a @Body object serialized
 * by the configured converter, form-encoded @Field pairs, or nothing. Every path starts with a
 * slash, so Retrofit resolves it from the root of the base URL's host and drops any path the base
 * URL carries.
 */
package com.melnolia.pbzs.api;

import java.util.Map;

import app.remote.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.model.AdConfig;
import app.model.ConfigBundle;
import app.model.ConfigListResponse;
import app.model.FileUploadRequest;
import app.model.InviteInfo;
import app.model.UploadInfoResponse;
import app.model.UserModel;

import app.backup.BackupData;
import app.backup.BackupRequest;
import app.backup.DataGraphResponse;
import app.backup.RecordRestoreBody;
import app.backup.RestoreResult;

import app.commerce.ConfigModel;
import app.commerce.CouponListResp;
import app.commerce.DeviceUuidInfo;
import app.commerce.FeedbackListResp;
import app.commerce.FeedbackRequest;
import app.commerce.ModuleConfigResp;
import app.commerce.OrderListResponse;
import app.commerce.OrderResponse;
import app.commerce.PayRequest;
import app.commerce.ProcessInfo;
import app.commerce.ProductListResponse;
import app.commerce.RewardRequest;
import app.commerce.SyncOrderRequest;
import app.commerce.UpgradeInfo;
import app.commerce.VipOrderInfo;
import app.commerce.WallpaperConfig;

import kotlin.coroutines.Continuation;

import app.remote.AppEventBody;
import app.remote.request.LoginRequest;
import app.remote.request.ActivityEntryRequest;
import app.remote.UserInfoRequest;
import app.remote.request.UserUpdateRequest;

/**
 * 请求列表
 */
public interface ApiService {

    @POST("/user/v1/config")
    Object userConfig(@Body ConfigBundle bundle, Continuation<? super ApiResult<ConfigListResponse>> continuation);

    /**
     * Like every GET here, it sends no body or fields, so the whole request is the path, and the
     * reply decodes into AdConfig inside ApiResult.
     */
    @GET("/apps/v1/getAd")
    Object getAdConfig(Continuation<? super ApiResult<AdConfig>> continuation);

    @POST("/user/v1/login")
    Object userLogin(@Body LoginRequest loginRequest, Continuation<? super ApiResult<UserModel>> continuation);

    @POST("/user/v1/info")
    Object userInfo(@Body UserInfoRequest userInfoRequest, Continuation<? super ApiResult<UserModel>> continuation);

    @GET("/apps/v1/getConf")
    Object getAppConfig(Continuation<? super ApiResult<ConfigModel>> continuation);

    @FormUrlEncoded
    @POST("/apps/v1/getConf")
    Object postAppConfig(@Field("version") String version,Continuation<? super ApiResult<ConfigModel>> continuation);

    @POST("/apps/v1/addEvent")
    Object addAppEventData(@Body AppEventBody event, Continuation<? super ApiResult<Object>> continuation);

    /**
     * Takes the same AppEventBody and result type as addAppEventData; only the v2 path differs.
     */
    @POST("/apps/v2/addEvent")
    Object addAppEventDataV2(@Body AppEventBody event, Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/user/v1/pushAlias")
    Object pushAlias(@Field("alias") String alias,@Field("deviceId") String deviceId, Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/user/v1/bind")
    Object userBind(@Field("actionType") int bind,@Field("sourceType") int channel,@Field("authCode") String authCode, @Field("openId")String openId,Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/user/v1/logout")
    Object userLogout(@Field("token") String token,@Field("pushDeviceId") String pushDeviceId, Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/user/v1/delete")
    Object userDelete(@Field("token") String token, Continuation<? super ApiResult<Object>> continuation);

    @POST("/user/v1/update")
    Object updateUserInfo(@Body UserUpdateRequest userUpdateRequest, Continuation<? super ApiResult<UserModel>> continuation);

    /**
     * This POST has no body or fields, so Retrofit sends an empty request body; getFeedback,
     * buyProducts, buyProductsV1, myOrder and myCoupon behave the same way.
     */
    @POST("/user/v1/invite")
    Object createInvite(Continuation<? super ApiResult<InviteInfo>> continuation);

    @POST("/activity/v1/entry")
    Object userActivityEntry(@Body ActivityEntryRequest activityEntryRequest, Continuation<? super ApiResult<Object>> continuation);

    @POST("/activity/v1/reward")
    Object userReward(@Body RewardRequest rewardRequest, Continuation<? super ApiResult<ProcessInfo>> continuation);

    /**
     * Takes the same RewardRequest and returns the same ProcessInfo as userReward; only the path
     * differs.
     */
    @POST("/activity/v1/rewardTask")
    Object rewardTask(@Body RewardRequest rewardRequest, Continuation<? super ApiResult<ProcessInfo>> continuation);

    /**
     * Retrofit takes the result type from the Continuation's type argument, so the nested
     * ModuleConfigResp<WallpaperConfig> reaches the converter with its generic intact.
     */
    @FormUrlEncoded
    @POST("/apps/v1/getModuleConfig")
    Object getWallpaperConfig(@Field("configType") String configType, Continuation<? super ApiResult<ModuleConfigResp<WallpaperConfig>>> continuation);

    /**
     * The Map is serialized as the body, so its keys become the field names the server receives.
     */
    @POST("/apps/v1/uuid")
    Object registerUDID(@Body Map<String, String> params,
                        Continuation<? super ApiResult<DeviceUuidInfo>> continuation);

    @POST("/order/v1/appPurchase")
    Object appPurchase(@Body PayRequest payRequest, Continuation<? super ApiResult<VipOrderInfo>> continuation);

    @POST("/order/v1/query")
    Object queryOrder(@Body SyncOrderRequest syncOrderRequest, Continuation<? super ApiResult<OrderResponse>> continuation);

    @POST("/pbzs/v1/fullBackup")
    Object fullBackup(@Body BackupRequest backupRequest, Continuation<? super ApiResult<BackupData>> continuation);

    /**
     * Incremental sync of one event-log entry (ApiClient.postActivityEntry(body)): {"ver":4, "wt":[dto]}
     * with one of the nine keys of BackupData; the reply lists the same items with their syncDto.refId.
     */
    @POST("/pbzs/v1/sync")
    Object syncData(@Body Map<String, Object> body, Continuation<? super ApiResult<DataGraphResponse>> continuation);

    @POST("/pbzs/v1/restore")
    Object recordRestore(@Body RecordRestoreBody recordRestoreBody, Continuation<? super ApiResult<RestoreResult>> continuation);

    /**
     * The only data sent is type, as a form field in decimal text.
     */
    @FormUrlEncoded
    @POST("/pbzs/v1/dataCmd")
    Object backupDataCmd(@Field("type") int type, Continuation<? super ApiResult<Object>> continuation);

    @POST("/apps/v2/getFeedbackList")
    Object getFeedback(Continuation<? super ApiResult<FeedbackListResp>> continuation);

    @POST("/apps/v2/addFeedback")
    Object addFeedback(@Body FeedbackRequest feedbackRequest, Continuation<? super ApiResult<Object>> continuation);

    @POST("/apps/v2/uploadInfo")
    Object getUploadInfo(@Body FileUploadRequest fileUploadRequest, Continuation<? super ApiResult<UploadInfoResponse>> continuation);

    @GET("/apps/v1/appUpgrade")
    Object checkUpgrade(Continuation<? super ApiResult<UpgradeInfo>> continuation);

    @POST("/order/v2/products")
    Object buyProducts(Continuation<? super ApiResult<ProductListResponse>> continuation);

    /**
     * Takes the same PayRequest and VipOrderInfo as appPurchase and sends them to the v2 order
     * path.
     */
    @POST("/order/v2/appPurchase")
    Object appPurchaseV2(@Body PayRequest payRequest, Continuation<? super ApiResult<VipOrderInfo>> continuation);

    @POST("/order/v1/products")
    Object buyProductsV1(Continuation<? super ApiResult<ProductListResponse>> continuation);

    /**
     * Annotation order does not matter to Retrofit; all three values are primitives and can't be
     * null, so each one is always sent, couponId included, as decimal text such as productId=12.
     */
    @POST("/order/v1/create")
    @FormUrlEncoded
    Object createOrder(
            @Field("productId") long productId,
            @Field("payStyle") int payStyle,
            @Field("couponId") long couponId,
            Continuation<? super ApiResult<OrderResponse>> continuation);

    @POST("/order/v1/my")
    Object myOrder(Continuation<? super ApiResult<OrderListResponse>> continuation);

    @POST("/order/v1/coupon")
    Object myCoupon(Continuation<? super ApiResult<CouponListResp>> continuation);
}
