/*
 * Shows a web page with a title bar and a close button. initView reads "url" and "title" from the
 * launching intent, then init sets a WebViewClient and the WebView options, loads the page, and
 * binds the title and the close action. onDestroy tears the WebView down before the activity goes
 * away. When no url is passed, a fixed home page loads instead.
 */
package com.peldebex.bebocam.module_common.customview;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.peldebex.bebocam.module_common.databinding.CommonWebviewLayoutBinding;
import com.peldebex.bebocam.module_common.ui.BaseActivity;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel;

public class CommonWebViewActivity extends BaseActivity<CommonWebviewLayoutBinding, BaseViewModel> {

    private static final String TAG = "SdkDemo";

    public static final int MSG_OPEN_TEST_URL = 0;
    public static final int MSG_INIT_UI = 1;

    private int mCurrentUrl;
    private String mIntentUrl;
    private final int mUrlStartNum = 0;

    private static final String mHomeUrl = "http://app.html5.qq.com/navi/index";
    private String title = "";

    @Override
    @NonNull
    public BaseViewModel getMViewModel() {
        return null;
    }

    @Override
    public void initView(@NonNull CommonWebviewLayoutBinding binding) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                mIntentUrl = intent.getStringExtra("url");
                title = intent.getStringExtra("title");
            } catch (Exception e) {
                // extras that cannot be read are ignored
            }
        }
        init();
    }

    private void init() {
        getMBinding().commonWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each clicked link itself rather than
                // handing it elsewhere, so navigation stays inside this screen.
                return false;
            }
        });
        // Settings are applied before loadUrl, so the first page is fetched with file access off
        // and with JavaScript and DOM storage on.
        WebSettings webSetting = getMBinding().commonWebview.getSettings();
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 让网页自适应屏幕宽度
        webSetting.setSupportZoom(false); // 不支持缩放
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false); // 不支持多窗口
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true); // 支持JS交互
        webSetting.setGeolocationEnabled(true);
        // A missing "url" extra leaves mIntentUrl null, which falls back to mHomeUrl.
        if (mIntentUrl == null) {
            getMBinding().commonWebview.loadUrl(mHomeUrl);
        } else {
            getMBinding().commonWebview.loadUrl(mIntentUrl);
        }
        // The initial page scale and the text zoom are both 150 percent, so content and text
        // appear one and a half times their default size.
        getMBinding().commonWebview.setInitialScale(150);
        webSetting.setTextZoom(150);
        getMBinding().tvWebviewTitle.setText(title);
        getMBinding().commonWebViewClose.setOnClickListener(v -> finish());

    }

    @Override
    public void initRequestData() {

    }

    @Override
    public void initObserve() {

    }

    @Override
    public void onDestroy() {
        // Loading is stopped and child views are removed before destroy; the null check and the
        // catch keep a teardown failure from escaping onDestroy.
        try {
            if (getMBinding().commonWebview != null) {
                getMBinding().commonWebview.stopLoading();
                getMBinding().commonWebview.removeAllViewsInLayout();
                getMBinding().commonWebview.removeAllViews();
                getMBinding().commonWebview.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // super.onDestroy runs in finally, so the activity lifecycle completes even when the
            // WebView teardown throws.
            super.onDestroy();
        }
    }
}
