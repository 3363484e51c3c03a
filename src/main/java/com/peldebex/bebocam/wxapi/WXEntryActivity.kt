/*
 * Receives WeChat SDK callbacks. onCreate builds the API client with the app ID from resources and
 * passes it the launching intent, which calls back onReq or onResp with this activity as the
 * handler. onResp reads the authorization result, forwards a successful bind or login as a sticky
 * event, and closes the activity.
 */
package com.peldebex.bebocam.wxapi

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.enums.WXLoginStatus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//微信登陆回调界面
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, BeboBaseApplication.context.getString(R.string.WECHAT_PAY_APP_ID), false)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        (resp as SendAuth.Resp).also {
            val wxcode = it.errCode.toString() + ""
            val code = it.code
            Log.i("COMMAND", "success---$wxcode")
            // Only errCode 0 with state bind_wechat or login_wechat posts a WXLoginStatus carrying
            // the code and state; any other result posts nothing.
            if (it.errCode == 0) {
                if (it.state == "bind_wechat") {
                    //绑定
                    (WXLoginStatus(code, it.state)).also { status ->
                        EventBusUtils.postStickyEvent(status)
                    }
                } else if (it.state == "login_wechat") {
                    //登陆
                    (WXLoginStatus(code, it.state)).also { status ->
                        EventBusUtils.postStickyEvent(status)
                    }
                }
            }
        }
        // This runs after every response, successful or not, so the screen closes once the result
        // has been handled.
        finish()
    }

}
