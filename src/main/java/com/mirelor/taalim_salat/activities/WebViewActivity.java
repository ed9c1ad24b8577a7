/*
 * Shows one lesson page from the app's assets. The title comes from keySubCatName, and the asset
 * file name comes from keyWebPageName, which is appended to the android_asset file URL; for
 * example, wudu_break.html loads that file from assets.
 */
package com.mirelor.taalim_salat.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.mirelor.taalim_salat.R;

public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        setTitle(getIntent().getStringExtra("keySubCatName"));

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("keyWebPageName"));
    }
}
