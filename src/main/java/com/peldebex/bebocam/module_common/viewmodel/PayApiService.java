/*
 * Declares the payment HTTP endpoints as a Retrofit interface whose methods are suspend functions
 * as seen from Java. Each method takes a trailing Continuation and returns Object, and the typed
 * BaseApiResponse arrives through that continuation. The two order-related calls send a string map
 * as the POST body, while productList sends none.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse;
import com.peldebex.bebocam.module_common.bean.bean.ProductList;
import com.peldebex.bebocam.module_common.bean.bean.WXParamsBean;
import com.peldebex.bebocam.module_common.bean.bean.WxPayOrderBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PayApiService {
    /**
     * The map is serialized as the request body by whichever converter the Retrofit instance is
     * built with, and the path is resolved against its base URL.
     */
    @POST("api/1.0/BeboPay/wechat")
    Object wxGetParams(@NotNull @Body Map<String, String> params, @NotNull Continuation<? super BaseApiResponse<WXParamsBean>> continuation);

    @POST("api/1.0/Bebo/orderNew")
    Object wxPayOrder(@NotNull @Body Map<String, String> params, @NotNull Continuation<? super BaseApiResponse<WxPayOrderBean>> continuation);

    /**
     * Posts with no body and expects a list of ProductList wrapped in the common response
     * envelope.
     */
    @POST("api/1.0/Bebo/productList")
    Object productList(@NotNull Continuation<? super BaseApiResponse<List<ProductList>>> continuation);

}
