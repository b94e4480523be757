/*
 * Shows web content under a title header. WebPage stacks NormalHeader over WebViewComponent.
 * WebViewComponent builds a WebView once inside an AndroidView and destroys it on release. The
 * WebView either renders htmlContent wrapped by wrapInHtml or loads url, with relative URLs
 * prefixed by AppConfig.BASE_URL. injectViewportMeta sets a device-width viewport on whatever
 * document is already loaded.
 */
package app.qrcode

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.config.AppConfig
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors

@Composable
fun WebPage(title: String, url: String, htmlContent: String = "") {
    val colors = LocalExtendedColors.current
    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        NormalHeader(title = title, modifier = Modifier.statusBarsPadding())
        // weight(1f) gives the web view all height left below the header.
        WebViewComponent(url, htmlContent, Modifier.weight(1.0f).fillMaxWidth())
    }
}

@Composable
fun WebViewComponent(url: String, htmlContent: String = "", modifier: Modifier = Modifier) {
    // url and htmlContent are read only in the factory, which runs once. Later changes to either
    // argument do not reload the page.
    AndroidView(
        // Builds the WebView host; shows the HTML content when present, otherwise loads the URL.
        factory = { context ->
            val frameLayout = FrameLayout(context)
            val webView = WebView(context)
            webView.clipToOutline = true
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                // In this mode, some insecure subresources may still load on an HTTPS page.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                defaultTextEncodingName = "UTF-8"
                loadsImagesAutomatically = true
                // Together with clearCache below, every open fetches fresh from the network
                // instead of the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webView.clearCache(true)
            webView.webViewClient = PageClient(0)
            webView.webChromeClient = ChromeClient(0)
            if (htmlContent.isNotBlank()) {
                // Whitespace-only htmlContent counts as absent and falls to the URL branch. Given
                // content is wrapped into a full document with a viewport tag.
                webView.loadDataWithBaseURL(null, wrapInHtml(htmlContent), "text/html", "utf-8", null)
            } else {
                // AppConfig's pages are paths relative to the server the app is pointed at.
                webView.loadUrl(if (Uri.parse(url).isRelative) AppConfig.BASE_URL + url else url)
            }
            frameLayout.addView(webView, FrameLayout.LayoutParams(-1, -1))
            frameLayout
        },
        modifier = modifier.fillMaxSize(),
        onRelease = { frame ->
            val webView = frame.getChildAt(0) as? WebView
            frame.removeAllViews()
            webView?.destroy()
        },
    )
}

fun toHtmlDocument(str: String): String = wrapInHtml(str)

fun applyViewport(webView: WebView) = injectViewportMeta(webView)

fun injectViewportMeta(webView: WebView) {
    // Adds a viewport meta tag if the page has none, then sets its content either way. It relies
    // on document.head existing in the loaded page.
    webView.evaluateJavascript("(function() {\n    var meta = document.querySelector('meta[name=\"viewport\"]');\n    if (!meta) {\n        meta = document.createElement('meta');\n        meta.name = 'viewport';\n        document.head.appendChild(meta);\n    }\n    meta.setAttribute('content', 'width=device-width, initial-scale=1.0');\n})();", null)
}

/**
 * str is inserted as raw markup, not escaped. trimIndent runs after insertion, so an unindented
 * line in a multi-line str lowers the common indent; the leftover spaces do not change how the
 * HTML renders.
 */
fun wrapInHtml(str: String): String = """
        <!DOCTYPE html>
        <html>
        <head><meta name='viewport' content='width=device-width, initial-scale=1.0'></head>
        <body>$str</body>
        </html>
    """.trimIndent()
