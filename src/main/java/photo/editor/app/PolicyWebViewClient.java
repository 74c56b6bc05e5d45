/*
 * Keeps a WebView from following links: each requested URL is handed to an ACTION_VIEW intent
 * started from the PrivacyPolicy activity instead.
 */
package photo.editor.app;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollaren.facepaint.PrivacyPolicy;

public class PolicyWebViewClient extends WebViewClient {
    private final PrivacyPolicy activity;

    public PolicyWebViewClient(PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returning true marks the load as handled, so the WebView stays on its current page.
        return true;
    }
}
