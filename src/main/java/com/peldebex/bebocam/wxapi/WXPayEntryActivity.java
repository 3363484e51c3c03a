/*
 * Receives the payment result that the WeChat Open SDK delivers to this activity, turns it into a
 * sticky PayStatus event, and closes the activity. onCreate builds an IWXAPI from the app id in
 * the string resources and hands it the launching intent. The API then calls back into onResp with
 * this activity as the handler.
 */
package com.peldebex.bebocam.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.peldebex.bebocam.base_lib.BeboBaseApplication;
import com.peldebex.bebocam.base_lib.utils.EventBusUtils;
import com.peldebex.bebocam.module_common.R;
import com.peldebex.bebocam.module_common.enums.PayStatus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.Nullable;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, turns off the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(
                this,
                BeboBaseApplication.Companion.getContext().getString(R.string.WECHAT_PAY_APP_ID),
                false);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(@Nullable BaseReq baseReq) {
    }

    @Override
    public void onResp(@Nullable BaseResp baseResp) {
        Log.d("COMMAND", "success----");
        // type stays null when no response arrives, so the switch is skipped and the activity just
        // finishes.
        Integer type;
        if (baseResp != null) {
            type = baseResp.getType();
        } else {
            type = null;
        }

        // 5 is the pay response type
        if (type != null && type == 5) {
            // baseResp is non-null here because type was only set from it.
            switch (baseResp.errCode) {
                case -2:
                    Log.d("COMMAND_PAY_BY_WX", "支付取消");
                    EventBusUtils.INSTANCE.postStickyEvent(PayStatus.CANCEL);
                    break;
                case -1:
                    Log.d("COMMAND_PAY_BY_WX", "支付异常");
                    // setDesc stores errStr on the shared ERROR constant, so the text stays on
                    // that constant after the event is posted.
                    PayStatus status = PayStatus.ERROR;
                    status.setDesc(baseResp.errStr);
                    EventBusUtils.INSTANCE.postStickyEvent(status);
                    break;
                case 0:
                    Log.d("COMMAND_PAY_BY_WX", "success");
                    EventBusUtils.INSTANCE.postStickyEvent(PayStatus.SUCCESS);
                    break;
                // Any other code posts no event.
                default:
                    break;
            }
        }

        // This runs for every response, including ones that are not pay responses, so the activity
        // closes once it has handled one.
        this.finish();
    }
}
