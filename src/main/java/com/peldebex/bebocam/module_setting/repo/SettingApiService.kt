/*
 * Describes the settings module's server calls for Retrofit. Each suspend method POSTs to a path
 * under api/1.0/Bebo/, sends its map as the request body through the Retrofit instance's
 * converter, and returns the reply as a BaseApiResponse with a typed payload. getServerTime sends
 * no body. verifyRedeemCode and useVerifyRedeemCode post to the same coupon path, so only the
 * map's contents tell them apart. The method called decides whether the reply is read as
 * CheckCodeBean or VipForTestBean.
 */
package com.peldebex.bebocam.module_setting.repo

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.BindMobleBean
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean
import com.peldebex.bebocam.module_common.bean.bean.ServerTime
import com.peldebex.bebocam.module_common.bean.bean.VipForTestBean
import com.peldebex.bebocam.module_common.viewmodel.CommonApiService
import com.peldebex.bebocam.module_setting.bean.CheckCodeBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Extends CommonApiService so one Retrofit proxy serves those calls too. Because these methods
 * suspend, an HTTP error status or a network failure is thrown rather than returned.
 */
interface SettingApiService : CommonApiService {
    /**
     * 登录
     */
    @POST("api/1.0/Bebo/login")
    suspend fun login(@Body postData: Map<String, String>): BaseApiResponse<LoginInfoBean>

    /**
     * 发送短信
     */
    @POST("api/1.0/Bebo/sendSms")
    suspend fun sendSms(@Body postData: Map<String, String>): BaseApiResponse<String>

    /**
     * 兑换码校验
     */
    @POST("api/1.0/Bebo/coupon")
    suspend fun verifyRedeemCode(@Body postData: Map<String, String>): BaseApiResponse<CheckCodeBean>

    /**
     * 使用兑换码
     */
    @POST("api/1.0/Bebo/coupon")
    suspend fun useVerifyRedeemCode(@Body postData: Map<String, String>): BaseApiResponse<VipForTestBean>

    /**
     * 删除账号
     */
    @POST("api/1.0/Bebo/deleteAccountDo")
    suspend fun deleteAccount(@Body postData: Map<String, String>): BaseApiResponse<String>

    /**
     * 绑定手机号
     */
    @POST("api/1.0/Bebo/bindMobile")
    suspend fun bindMoble(@Body postData: Map<String, String>): BaseApiResponse<BindMobleBean>

    /**
     * 服务器时间
     */
    @POST("api/1.0/Bebo/serverTime")
    suspend fun getServerTime(): BaseApiResponse<ServerTime>

    /**
     * 校验手机号
     */
    @POST("api/1.0/Bebo/checkMobile")
    suspend fun checkMobile(@Body postData: Map<String, String>): BaseApiResponse<BindMobleBean>

    /**
     * 开始删除账号
     */
    @POST("api/1.0/Bebo/deleteAccountStart")
    suspend fun deleteAccountStart(@Body postData: Map<String, String>): BaseApiResponse<String>
}
