/*
 * Runs a suspend API call through request and sorts the result. A thrown error goes to
 * handleHttpError, which calls handlingExceptions and wraps the error. A normal return goes to
 * handleHttpOk, which hands a successful response to getHttpSuccessResponse. On a business
 * failure, handleHttpOk posts an ApiFailedResponse event, logs or toasts, and returns
 * ApiFailedResponse. eventBusError in the companion posts and toasts the same kind of event
 * without a request.
 */
package com.peldebex.bebocam.module_common.helper

import com.peldebex.bebocam.base_lib.mvvm.m.BaseRepository
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.base_lib.utils.toast
import com.peldebex.bebocam.module_common.bean.bean.ApiEmptyResponse
import com.peldebex.bebocam.module_common.bean.bean.ApiErrorResponse
import com.peldebex.bebocam.module_common.bean.bean.ApiFailedResponse
import com.peldebex.bebocam.module_common.bean.bean.ApiSuccessResponse
import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns API calls into success, empty, failed or error responses so callers never see the thrown
 * exception, except coroutine cancellation, which is rethrown.
 */
open class CommonBaseRepository @Inject constructor() : BaseRepository() {

    /**
     * Null data and an empty List both give ApiEmptyResponse. listOf(1) gives ApiSuccessResponse,
     * and an empty map or string still counts as data.
     */
    private fun <T> getHttpSuccessResponse(response: BaseApiResponse<T>): BaseApiResponse<T> {

        return if(response.data!= null) {
            val data = response.data

            // 空列表视为无数据
            val t: BaseApiResponse<T> = if(data is List<*>) {
                if(data.isEmpty()) ApiEmptyResponse()
                else ApiSuccessResponse(response.data!!)
            }
            else ApiSuccessResponse(response.data!!)
            t
        }
        else ApiEmptyResponse()
    }

    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {

        // 统一异常错误处理
        handlingExceptions(e)

        return ApiErrorResponse(e)
    }

    companion object{
        /**
         * Callable without an instance; posts the failure event, then shows the toast.
         */
        fun eventBusError(errorCode : Int,message:String){
            EventBusUtils.postEvent(ApiFailedResponse<Any>(errorCode,message))
            toast(message,0)
        }
    }


    /**
     * 处理接口OK 返回
     *
     * 业务层未通过时发送失败事件，需登录时只记录日志，否则提示错误信息
     */
    private fun <T> handleHttpOk(response: BaseApiResponse<T>): BaseApiResponse<T>{

        // isSuccess picks the branch before data is looked at, so a failed response that carries
        // data still becomes ApiFailedResponse.
        return if (response.isSuccess()) {
            this.getHttpSuccessResponse(response)
        }
        else{
            // Posted for every business failure, code 1001 included, before the log or toast.
            EventBusUtils.postEvent(ApiFailedResponse<T>(response.error,response.message))
            if(response.error==1001){
                // 需登录
                Log.e("CommonBaseRepository","需登录--error code 1001")
            }
            else{
                // A null message is toasted as "empty".
                response.message.let { toast(it?:"empty",1) }
            }
            ApiFailedResponse(response.error, response.message)
        }
    }

    /**
     * 业务处理过程
     *
     * 1. 处理错误结果
     * 2. 处理成功结果
     *
     */
    suspend fun <T> request(block: suspend () -> BaseApiResponse<T>): BaseApiResponse<T> {

        // Cancellation is rethrown; any other Throwable from block is caught and returned as
        // ApiErrorResponse. handleHttpOk runs only when block returned normally.
        val response: BaseApiResponse<T> = try {
            block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return handleHttpError(e)
        }

        return handleHttpOk(response)
    }
}
