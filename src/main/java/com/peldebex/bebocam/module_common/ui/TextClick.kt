/*
 * Makes a span of text open a web page in CommonWebViewActivity. Type 1, 2 or 3 picks the privacy
 * policy, terms of service or VIP agreement URL and its title, and any other type does nothing on
 * click. The link text is drawn without an underline.
 */
package com.peldebex.bebocam.module_common.ui

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.constant.URL
import com.peldebex.bebocam.module_common.customview.CommonWebViewActivity

class TextClick(val type: Int,val context: Context) : ClickableSpan() {
    private fun openWebView(url:String,title:String,context: Context){
        Intent(
            context,
            CommonWebViewActivity::class.java
        ).apply {
            putExtra("url",url)
            putExtra("title",title)
        }.also {
            context.startActivity(it)
        }
    }
    override fun onClick(widget: View) {
        when (type) {
            1 -> {
                Log.i("TextClick","隐私政策")
                openWebView(URL.privacyUrl,context.getString(R.string.common_privacy_policy),context)
            }
            2 ->{
                Log.i("TextClick","服务条款")
                openWebView(URL.termsUrl,context.getString(R.string.common_user_agreement),context)
            }
            3 -> {
                Log.i("TextClick","会员协议")
                openWebView(URL.vipAgreementUrl,context.getString(R.string.common_vip_agreement),context)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call is skipped, so besides dropping the underline the span keeps the paint's
        // existing color instead of taking the link color.
        ds.isUnderlineText = false
    }
}
