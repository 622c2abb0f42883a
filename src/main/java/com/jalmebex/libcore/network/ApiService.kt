package com.jalmebex.libcore.network

import com.jalmebex.libcore.bean.AppAuthorityBean
import com.jalmebex.libcore.bean.BannerBean
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.ImageTranslationBean
import com.jalmebex.libcore.bean.OcrPicBean
import com.jalmebex.libcore.bean.OrderBean
import com.jalmebex.libcore.bean.PicCodeBean
import com.jalmebex.libcore.bean.SignInfoBean
import com.jalmebex.libcore.bean.TXCosBean
import com.jalmebex.libcore.yfc.ext.ConfigBean
import com.jalmebex.libcore.yfc.ext.UpdateVersionBean
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.util.qcloud.TXConfigBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every call returns an Observable of BaseBean that wraps the payload. Paths that start with "/"
 * resolve against the host root and drop any path in the base URL. So "${APP_V1}banner" becomes
 * "/app/v1/banner", while "/$V1/bind" has no "app" segment and "/api/..." uses a separate prefix.
 * Both checkOrder overloads share a name but hit different paths: one sends a form field, the
 * other a query map. bindPhone and bindWX post to the same path. getTXCosBean and txconfig call
 * the same endpoint but decode it into different beans.
 */
@JvmSuppressWildcards
interface ApiService {

    companion object {
        /**
         * Holds no slashes, so each path supplies its own separators.
         */
        const val V1 = "v1"
        /**
         * A literal, not built from APP and V1, so changing either of those leaves this prefix as
         * is. It ends with "/" because paths are appended with no separator.
         */
        const val APP_V1 = "/app/v1/"
        /**
         * Used as "/$APP/$V1/", which yields the same prefix as APP_V1, for config and pdf2doc.
         */
        const val APP = "app"
    }


    /**
     * 项目里的一些必要通用配置约定
     */
    @GET("/$APP/$V1/config_android")
    fun config(): Observable<BaseBean<ConfigBean>>

    /**
     * 轮播图
     */
    @POST("${APP_V1}banner")
    fun banner(): Observable<BaseBean<List<BannerBean>>>

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("${APP_V1}sms")
    fun sms(
        @Field("mobile") mobile: String,
        @Field("event") event: String
    ): Observable<BaseBean<Any>>

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("${APP_V1}mobilelogin")
    fun mobileLogin(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String
    ): Observable<BaseBean<UserBaseBean>>

    /**
     * 微信登录
     */
    @GET("${APP_V1}sync_login")
    fun wxLogin(@QueryMap map: Map<String, String>): Observable<BaseBean<UserBaseBean>>

    /**
     * 快速登录
     */
    @GET("${APP_V1}oneclicklogin")
    fun quickLogin(
            @Query("token") token:String,
            @Query("accessToken") accessToken:String
    ): Observable<BaseBean<UserBaseBean>>

    /**
     * 绑定手机号
     */
    @POST("/$V1/bind")
    fun bindPhone(@QueryMap map: Map<String, Any>): Observable<BaseBean<Any>>

    /**
     * 绑定微信信息到当前账号
     */
    @POST("/$V1/bind")
    fun bindWX(@QueryMap map: Map<String, Any>): Observable<BaseBean<Any>>

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("${APP_V1}profile")
    fun profile(
        @Field("username") username: String,
        @Field("nickname") nickname: String,
        @Field("avatar") head: String
    ): Observable<BaseBean<Any>>

    /**
     * 用户信息刷新
     */
    @GET("${APP_V1}refreshuinfo")
    fun refreshUserInfo(): Observable<BaseBean<UserBaseBean>>

    /**
     * 检测app更新
     */
    @GET("${APP_V1}checkupdateandroid")
    fun checkUpdate(): Observable<BaseBean<UpdateVersionBean>>

    /**
     * 获取腾讯云的上传配置
     */
    @GET("${APP_V1}tx/token")
    fun getTXCosBean(@QueryMap map: Map<String, Any>): Observable<BaseBean<TXCosBean>>

    /**
     * 获取上传文件的配置
     * @param type 上传文件类型
     */
    @GET("${APP_V1}tx/token")
    fun txconfig(@Query("type") type: String): Observable<BaseBean<TXConfigBean>>

    /**
     * 检测是否登录
     */
    @GET("${APP_V1}check")
    fun detectLoginFailure(): Observable<BaseBean<Any>>

    /**
     * 获取临时用户
     */
    @GET("${APP_V1}guest_login")
    fun guestLogin(): Observable<BaseBean<UserBaseBean>>

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("${APP_V1}createpay")
    fun createOrder(@FieldMap map: Map<String, Any>): Observable<BaseBean<OrderBean>>

    /**
     * 验证订单
     */
    @FormUrlEncoded
    @POST("${APP_V1}checkpayorder")
    fun checkOrder(@Field("out_trade_no") outTradeNo: String): Observable<BaseBean<Any>>

    /**
     *
     * 获取签名验证
     *
     */
    @FormUrlEncoded
    @POST("${APP_V1}set_auth")
    fun getSign(@FieldMap map: Map<String, Any>): Observable<BaseBean<SignInfoBean>>

    /**
     * 退出登录
     */
    @GET("${APP_V1}logout")
    fun logout(): Observable<BaseBean<Any>>

    /**
     * 验证订单凭证
     */
    @POST("/$V1/orderVerify")
    fun checkOrder(@QueryMap map: Map<String, Any>): Observable<BaseBean<Any>>

    /**
     * 获取应用权限
     */
    @GET("/$V1/cgibin")
    fun appAuthority(@QueryMap map: Map<String, Any>, @Header("cgitoken") cgitoken: String):
            Observable<BaseBean<AppAuthorityBean>>


    /**
     * 获取图片验证码
     */
    @GET("/$V1/sms/image")
    fun getPicCode(@QueryMap map: Map<String, Any>): Observable<BaseBean<PicCodeBean>>

    /**
     * 获取验证码
     */
    @GET("/$V1/sendsms")
    fun getYZM(@QueryMap map: Map<String, Any>): Observable<BaseBean<Any>>

    /**
     * 修改姓名
     */
    @POST("/$V1/edit/username")
    fun modifyUserName(@QueryMap map: Map<String, Any>): Observable<BaseBean<Any>>

    /**
     * 图片文字识别
     */
    @POST("/api/ocr/image")
    fun imageOcr(@Body requestBody: RequestBody): Observable<BaseBean<List<OcrPicBean>>>

    /**
     * 图片翻译
     */
    @POST("/api/translate/image")
    fun imageTranslation(@Body requestBody: RequestBody): Observable<BaseBean<ImageTranslationBean>>

    /**
     * 图片转文档
     */
    @POST("/api/img2doc")
    fun img2doc(@Body requestBody: RequestBody): Observable<BaseBean<String>>

    /**
     * 文本翻译
     */
    @POST("/api/translate/text")
    fun translateTxt(@QueryMap map: Map<String, Any>): Observable<BaseBean<List<String>>>

    /**
     * 文件（目前是pdf）转其他文件任务
     */
    @POST("/$APP/$V1/pdf2doc")
    fun pdfToOtherDocument(@QueryMap map: Map<String, Any>): Observable<BaseBean<Any>>

    /**
     * 开通VIP
     */
    @GET("/$V1/vip")
    fun openVip(@QueryMap map: Map<String, Any>): Observable<BaseBean<String>>
}
