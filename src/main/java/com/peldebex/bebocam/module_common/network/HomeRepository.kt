/*
 * A repository that answers the online-user request by passing a HomeApiService call to the
 * inherited request wrapper; mApi is field-injected, so it must be injected before getOnline runs.
 */
package com.peldebex.bebocam.module_common.network

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.User
import com.peldebex.bebocam.module_common.helper.CommonBaseRepository

import javax.inject.Inject

class HomeRepository @Inject constructor() : CommonBaseRepository(),
    IHomeApiRepository {

    @Inject
    lateinit var mApi: HomeApiService

    override suspend fun getOnline(): BaseApiResponse<User> {
        return request {
            mApi.getOnline()
        }
    }
}
