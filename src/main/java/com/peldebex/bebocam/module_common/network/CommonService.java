package com.peldebex.bebocam.module_common.network;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CommonService {


    /**
     * This is a Kotlin suspend signature, as Retrofit takes no service method that returns void.
     */
    @POST
    Object translateUyCn(@Url @NotNull String baseUrl, @Body @NotNull Map<String, String> map, @NotNull Continuation<? super Unit> continuation);

}
