/*
 * Suspending contract for the account calls. Each call takes a map of string fields and returns a
 * BaseApiResponse typed per call. sendSms, closeAccount and closeAccountSms carry a String
 * payload.
 */
package com.peldebex.bebocam.module_setting.repo

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.BindMobleBean
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean

/**
 * Every member is a suspend function, so callers must run inside a coroutine or another suspend
 * function.
 */
interface ISettingApiRepository {
    /**
     * 发送短信
     */
    suspend fun sendSms(postData: Map<String, String>): BaseApiResponse<String>

    /**
     * 绑定手机号
     */
    suspend fun bindMoble(postData: Map<String, String>): BaseApiResponse<BindMobleBean>

    /**
     * 校验手机号
     */
    suspend fun checkMobile(postData: Map<String, String>): BaseApiResponse<BindMobleBean>

    /**
     * 登录
     */
    suspend fun login(postData: Map<String, String>): BaseApiResponse<LoginInfoBean>

    /**
     * 注销
     */
    suspend fun closeAccount(postData: Map<String, String>): BaseApiResponse<String>

    /**
     * Same request and response types as closeAccount.
     */
    suspend fun closeAccountSms(postData: Map<String, String>): BaseApiResponse<String>
}
