/*
 * Retrofit service with one POST to api/1.0/Bebo/online, written as a Kotlin suspend signature
 * whose continuation receives a BaseApiResponse wrapping a User.
 */
package com.peldebex.bebocam.module_common.network;

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse;
import com.peldebex.bebocam.module_common.bean.bean.User;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface HomeApiService {


    @POST("api/1.0/Bebo/online")
    Object getOnline(@NotNull Continuation<? super BaseApiResponse<User>> continuation);

}
