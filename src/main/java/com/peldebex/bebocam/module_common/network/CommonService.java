package com.peldebex.bebocam.module_common.network;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CommonService {


    @POST
    void translateUyCn(@Url @NotNull String baseUrl, @Body @NotNull Map<String, String> map);

}
