/*
 * Handles page events for the WebView. After a page finishes, the viewport meta is injected. Link
 * requests for http or https are loaded in the same view instead of being handed to the default
 * handling.
 */
package app.qrcode;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageClient extends WebViewClient {
    public PageClient() {
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        if (view != null) {
            WebPageKt.injectViewportMeta(view);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        // A null request or null URL becomes an empty string, which the check below then sends to
        // the default handling.
        String string = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
        if (string == null) {
            string = "";
        }
        // The prefix check is case-sensitive, and any URL starting with http passes it, https
        // included; such a URL is loaded here and true is returned, while anything else gets the
        // superclass result.
        if (!kotlin.text.StringsKt.startsWith(string, "http", false) && !kotlin.text.StringsKt.startsWith(string, "https", false)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        if (webView != null) {
            webView.loadUrl(string);
        }
        return true;
    }

    public PageClient(int marker) {
    }
}
