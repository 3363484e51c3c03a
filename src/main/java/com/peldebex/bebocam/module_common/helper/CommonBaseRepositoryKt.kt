/*
 * Classifies a throwable against request, SSL and null-pointer exception types; JvmName gives Java
 * callers the class CommonBaseRepositoryKt.
 */
@file:JvmName("CommonBaseRepositoryKt")

package com.peldebex.bebocam.module_common.helper

import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * Called by CommonBaseRepository.handleHttpError before the error is wrapped; it returns Unit, so
 * the caller's response does not depend on which branch matches.
 */
fun handlingExceptions(e: Throwable) {
    when {
        // 请求异常
        e is HttpException
            || e is UnknownHostException
            || e is SocketTimeoutException
            || e is ConnectException
            || e is SocketException
            || e is EOFException
            || e is IllegalArgumentException
            || e is SSLException ||

            // 空指针
        e is NullPointerException -> {

        }
        else -> {
        }
    }
}
