/*
 * Overrides the progress and title callbacks with empty bodies, so neither has any effect; the
 * marker constructor ignores its argument.
 */
package app.qrcode;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChromeClient extends WebChromeClient {
    public ChromeClient() {
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView view, String title) {
    }

    public ChromeClient(int marker) {
    }
}
