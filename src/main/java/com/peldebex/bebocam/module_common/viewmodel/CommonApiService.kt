package com.peldebex.bebocam.module_common.viewmodel

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.BindBean
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 公共接口：支付下单与微信绑定，路径相对 Retrofit 的 base URL
 */
interface CommonApiService : PayApiService {

    /**
     * 绑定微信，body 带授权 code
     */
    @POST("api/1.0/Bebo/bindWechat")
    suspend fun bindWechat(@Body postData: Map<String, String>): BaseApiResponse<LoginInfoBean>

    /**
     * 把购买时的微信 openid 绑定到当前账号
     */
    @POST("api/1.0/Bebo/bindOpenid")
    suspend fun bindOpenid(): BaseApiResponse<BindBean>
}
