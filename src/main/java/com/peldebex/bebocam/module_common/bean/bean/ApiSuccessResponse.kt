package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

//请求成功封装类
@Keep
data class ApiSuccessResponse<T>(val response: T) :
    BaseApiResponse<T>(data = response)
