/*
 * Exposes the payment and binding calls of CommonApiService as suspend functions. Each method
 * passes its arguments unchanged to the matching call on mApi and runs it inside request from
 * CommonBaseRepository, returning whatever request returns.
 */
package com.peldebex.bebocam.module_common.viewmodel

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.BindBean
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean
import com.peldebex.bebocam.module_common.bean.bean.ProductList
import com.peldebex.bebocam.module_common.bean.bean.WXParamsBean
import com.peldebex.bebocam.module_common.bean.bean.WxPayOrderBean
import com.peldebex.bebocam.module_common.helper.CommonBaseRepository
import javax.inject.Inject

class PayRepository @Inject constructor() : CommonBaseRepository() {

    /**
     * Set after construction by PayRepository_MembersInjector.
     */
    @Inject
    lateinit var mApi: CommonApiService

    /**
     * mApi must be assigned before any of these methods runs; reading the lateinit property
     * earlier throws UninitializedPropertyAccessException. Here, params becomes the request body
     * of bindWechat.
     */
    suspend fun bindWechat(params: Map<String, String>): BaseApiResponse<LoginInfoBean> {
        return request { mApi.bindWechat(params) }
    }

    suspend fun bindOpenid(): BaseApiResponse<BindBean> {
        return request { mApi.bindOpenid() }
    }

    suspend fun productList(): BaseApiResponse<List<ProductList>> {
        return request { mApi.productList() }
    }

    suspend fun wxPayOrder(params: Map<String, String>): BaseApiResponse<WxPayOrderBean> {
        return request { mApi.wxPayOrder(params) }
    }

    suspend fun wxGetParams(params: Map<String, String>): BaseApiResponse<WXParamsBean> {
        return request { mApi.wxGetParams(params) }
    }
}
