/*
 * Shows the privacy policy page in a WebView, which uses a PolicyWebViewClient bound to this
 * activity. The screen closes when the action bar's home item is selected.
 */
package com.sollaren.facepaint;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import b.b.k.h;

import com.sollaren.earrings.earringsphotoeditor.R;

import photo.editor.app.PolicyWebViewClient;

public class PrivacyPolicy extends h {
    public WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        webview = findViewById(R.id.webview);
         webview.loadUrl("https://privacy-policy.example/home");

        webview.canGoBack();
        webview.requestFocus();
        webview.setWebViewClient(new PolicyWebViewClient(PrivacyPolicy.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity. The item is still passed on to the superclass afterwards.
        if (item.getItemId() ==android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
