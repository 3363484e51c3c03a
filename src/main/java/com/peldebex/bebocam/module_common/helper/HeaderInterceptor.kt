/*
 * OkHttp interceptor that adds locale, platform, app version and OS version headers to each
 * request. It then adds a token header when one is stored and passes the request on.
 */
package com.peldebex.bebocam.module_common.helper

import android.os.Build
import android.util.Log
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.base_lib.utils.getVersionCode
import com.peldebex.bebocam.base_lib.utils.getVersionName
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        try {
            // OkHttp's addHeader throws on invalid characters. request is replaced only after
            // build, so any failure here sends the request with none of these five headers.
            val requestBuilder = request.newBuilder()
                //地区-语言
                .addHeader("i18n",Locale.getDefault().country+"-"+Locale.getDefault().language)
                //终端类型
                .addHeader("osType","Android")
                //app版本名称
                .addHeader("appVersion",getVersionName())
                //app版本号
                .addHeader("appVersionCode",getVersionCode().toString())
                //操作系统版本
                .addHeader("osVersion", Build.VERSION.RELEASE)
            request = requestBuilder.build()

        } catch (ignore: Throwable) {
        }
        //设置token
        if (token.isNotEmpty()) {
            Log.d("HeaderInterceptor","token attached")
            request = request.newBuilder()
                .addHeader(TOKEN_KEY, token)
                .build()

        }
        return chain.proceed(request)
    }


    companion object {
        const val TOKEN_KEY="token"

        /**
         * Read from SpUtils on every access, so a token saved later applies to the next request;
         * null becomes empty.
         */
        val token:String
            get(){
                return SpUtils.getString(TOKEN_KEY,"")?:""
            }
    }
}
