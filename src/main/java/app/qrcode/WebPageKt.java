/*
 * Shows a titled page whose body is a WebView. WebPage lays out a themed column with a header and
 * WebViewComponent, passing url and content on with their change bits shifted into
 * WebViewComponent's slots. WebViewComponent caches a factory that builds a FrameLayout holding a
 * configured WebView with PageClient and ChromeClient attached; the view either loads wrapped HTML
 * or the URL. The factory is rebuilt when the url or content slots report a change. PageClient
 * calls injectViewportMeta after each load, and wrapInHtml puts the same viewport meta in inline
 * content.
 */
package app.qrcode;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import app.ui.components.NormalHeaderKt;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.m0_2;
import e70.s1_2;

import h5.g_2;

import la0.d0_2;
import la0.r0_2;

import le0.l_2;
import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@s1_2("SMAP\nWebPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebPage.kt\ncom/example/reader/presentation/pages/WebPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,157:1\n75#2:158\n87#3:159\n84#3,9:160\n94#3:194\n81#4,6:169\n88#4,6:184\n96#4:193\n402#5,9:175\n411#5,3:190\n1047#6,6:195\n*S KotlinDebug\n*F\n+ 1 WebPage.kt\ncom/example/reader/presentation/pages/WebPageKt\n*L\n48#1:158\n50#1:159\n50#1:160,9\n50#1:194\n50#1:169,6\n50#1:184,6\n50#1:193\n50#1:175,9\n50#1:190,3\n74#1:195,6\n*E\n")
public final class WebPageKt {
    /**
     * The changed and defaults ints carry bits for each argument: title uses the lowest slot (mask
     * 6 tested, 14 passed on), url uses 16 or 32 (mask 48), and htmlContent uses 128 or 256 (mask
     * 384); bit 4 of defaults means htmlContent was not given.
     */
    @k0_2(endOffset = 2152, key = 994371927, startOffset = 1601)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void WebPage(@l_2 final String title, @l_2 final String url, @m_2 String htmlContent, @m_2 h0_2 composer, final int changed, final int defaults) {
        int dirty;
        String content;
        m0_2.p(title, "title");
        m0_2.p(url, "url");
        h0_2 startedComposer = composer.p(994371927);
        // A slot is filled from the argument only when changed leaves it at zero: title gives 4 or
        // 2, url 32 or 16, and content 256 or 128, depending on the v0 result.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.v0(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.v0(url) ? 32 : 16;
        }
        // When content was not given, its slot is forced to 384, so no v0 check runs for it.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            content = htmlContent;
        } else {
            content = htmlContent;
            if ((changed & 384) == 0) {
                dirty |= startedComposer.v0(content) ? 256 : 128;
            }
        }
        // The body is entered or skipped based on z's result for (dirty & 147) != 146 and bit 1;
        // 147 is 1+2+16+128 and 146 is 2+16+128.
        if (startedComposer.z((dirty & 147) != 146, dirty & 1)) {
            // When defaults bit 4 is set, whatever was passed is replaced by an empty string.
            String resolvedContent = (defaults & 4) != 0 ? "" : content;
            if (j0_2.G()) {
                j0_2.Q(994371927, dirty, -1, "com.example.reader.presentation.pages.WebPage (WebPage.kt:46)");
            }
            ThemeColors colors = startedComposer.Z(ThemeKt.getLocalColors());
            g0_2 columnModifier = x_2.d(s9_2.f(g0_2.q0, 0.0f, 1, null), colors.background, null, 2, null);
            f1_2 measurePolicy = p0_2.b(t_2.d, androidx.compose.ui.e_2.a_2.n, startedComposer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves.
            int compositeKeyHash = Long.hashCode(a0_2.l(startedComposer, 0));
            z0_2 localMap = startedComposer.D();
            g0_2 materializedModifier = n_2.n(startedComposer, columnModifier);
            d70.a_2<g_2> constructor = g_2.a_2.b_5;
            if (startedComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            startedComposer.Y();
            if (startedComposer.m()) {
                startedComposer.j0(constructor);
            } else {
                startedComposer.E();
            }
            u9_2.o(startedComposer, measurePolicy, g_2.a_2.g_4);
            u9_2.o(startedComposer, localMap, g_2.a_2.f_4);
            u9_2.o(startedComposer, compositeKeyHash, g_2.a_2.j);
            u9_2.l(startedComposer, g_2.a_2.k);
            u9_2.o(startedComposer, materializedModifier, g_2.a_2.d_4);
            // dirty & 14 hands title's slot on unchanged as NormalHeader's first slot.
            NormalHeaderKt.NormalHeader(title, null, false, yb_2.D(g0_2.q0), 0L, 0L, 0.0f, 0, null, null, startedComposer, dirty & 14, 1014);
            // (dirty >> 3) & 126 moves url's slot down to the first slot and content's slot to the
            // second. For example, dirty 288 (32 + 256) becomes 36, which WebViewComponent reads
            // as url 4 and content 32.
            WebViewComponent(url, resolvedContent, s0_2.n(u0_2.a, s9_2.h(g0_2.q0, 0.0f, 1, null), 1.0f, false, 2, null), startedComposer, (dirty >> 3) & 126, 0);
            startedComposer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
            // Keeping the resolved value means the restart lambda below captures it rather than
            // the raw argument.
            content = resolvedContent;
        } else {
            startedComposer.g0();
        }
        s7_2 scope = startedComposer.t();
        if (scope != null) {
            final String finalContent = content;
            // Re-invokes this composable when its scope is recomposed.
            ((q6_2) scope).d = (p_2) (restartComposer, ignored) -> {
                // changed | 1 sets bit 1 before it goes through r6_2.a, and defaults is passed as
                // received, so content that was not given resolves the same way again.
                WebPage(title, url, finalContent, (h0_2) restartComposer, r6_2.a(changed | 1), defaults);
                return y2_2.a;
            };
        }
    }

    /**
     * The slots match WebPage's layout, but url is first, htmlContent uses 16 or 32 (mask 48) and
     * modifier uses 128 or 256 (mask 384); defaults bit 2 marks content as not given and bit 4 the
     * modifier.
     */
    @k0_2(endOffset = 5895, key = -2098618738, startOffset = 2166)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void WebViewComponent(@l_2 final String url, @m_2 String htmlContent, @m_2 g0_2 modifier, @m_2 h0_2 composer, final int changed, final int defaults) {
        int dirty;
        String content;
        g0_2 currentModifier;
        m0_2.p(url, "url");
        h0_2 startedComposer = composer.p(-2098618738);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.v0(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            content = htmlContent;
        } else {
            content = htmlContent;
            if ((changed & 48) == 0) {
                dirty |= startedComposer.v0(content) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 384) == 0) {
                dirty |= startedComposer.v0(currentModifier) ? 256 : 128;
            }
        }
        if (startedComposer.z((dirty & 147) != 146, dirty & 1)) {
            final String resolvedContent = (defaults & 2) != 0 ? "" : content;
            // Without a modifier argument, g0_2.q0 is used in its place.
            g0_2 resolvedModifier = (defaults & 4) != 0 ? g0_2.q0 : currentModifier;
            if (j0_2.G()) {
                j0_2.Q(-2098618738, dirty, -1, "com.example.reader.presentation.pages.WebViewComponent (WebPage.kt:70)");
            }
            g0_2 fillModifier = s9_2.f(resolvedModifier, 0.0f, 1, null);
            // invalid is true when url's slot reads 4 or content's slot reads 32, the values
            // produced when v0 returned true; a new factory is needed then because the factory
            // lambda captures url and resolvedContent.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 14) == 4);
            Object cached = startedComposer.S();
            // Otherwise the stored factory is reused, unless S returned h0_2.a_2.b.
            if (invalid || cached == h0_2.a_2.b) {
                // Builds the WebView host; shows the HTML content when present, otherwise loads the URL.
                cached = new d70.l_2<Context, FrameLayout>() {
                    @Override
                    public final FrameLayout invoke(Context context) {
                        m0_2.p(context, "context");
                        FrameLayout frameLayout = new FrameLayout(context);
                        // Each factory call builds a fresh WebView inside its own FrameLayout, so
                        // settings and clients are applied to every created view.
                        WebView webView = new WebView(context);
                        webView.setClipToOutline(true);
                        WebSettings settings = webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        settings.setAllowFileAccess(true);
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSupportZoom(true);
                        settings.setBuiltInZoomControls(true);
                        settings.setDisplayZoomControls(false);
                        settings.setDefaultTextEncodingName("UTF-8");
                        settings.setLoadsImagesAutomatically(true);
                        settings.setCacheMode(2);
                        // clearCache(true) also removes disk cache files, so each new view begins
                        // with its cache cleared.
                        webView.clearCache(true);
                        // Both constructors ignore the int argument, so these behave like the
                        // no-argument ones.
                        webView.setWebViewClient(new PageClient(0));
                        webView.setWebChromeClient(new ChromeClient(0));
                        // When Q3 reports false for resolvedContent, the content is wrapped by
                        // wrapInHtml and loaded with a null base URL and null history URL;
                        // otherwise url is loaded directly.
                        if (!r0_2.Q3(resolvedContent)) {
                            webView.loadDataWithBaseURL(null, WebPageKt.wrapInHtml(resolvedContent), "text/html", "utf-8", null);
                        } else {
                            webView.loadUrl(url);
                        }
                        // -1 for both sizes is MATCH_PARENT, so the WebView fills the FrameLayout.
                        frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                        return frameLayout;
                    }
                };
                startedComposer.G(cached);
            }
            androidx.compose.ui.viewinterop.e_2.b((d70.l_2) cached, fillModifier, null, startedComposer, 0, 4);
            if (j0_2.G()) {
                j0_2.P();
            }
            content = resolvedContent;
            currentModifier = resolvedModifier;
        } else {
            startedComposer.g0();
        }
        s7_2 scope = startedComposer.t();
        if (scope != null) {
            final String finalContent = content;
            final g0_2 finalModifier = currentModifier;
            // Re-invokes this composable when its scope is recomposed.
            ((q6_2) scope).d = (p_2) (restartComposer, ignored) -> {
                // The lambda captures the resolved content and modifier, and defaults is passed
                // unchanged, so a restart resolves missing arguments the same way.
                WebViewComponent(url, finalContent, finalModifier, (h0_2) restartComposer, r6_2.a(changed | 1), defaults);
                return y2_2.a;
            };
        }
    }

    /**
     * Gives the same result as wrapInHtml for the same input.
     */
    public static final String toHtmlDocument(String str) {
        return wrapInHtml(str);
    }

    /**
     * Runs the same viewport script as injectViewportMeta.
     */
    public static final void applyViewport(WebView webView) {
        injectViewportMeta(webView);
    }

    /**
     * The script reuses an existing viewport meta or creates one in head, then sets device width
     * and initial scale 1.0; the null callback discards the script's result. PageClient runs it
     * after every finished page, so URL pages that set no viewport still get one.
     */
    public static final void injectViewportMeta(WebView webView) {
        webView.evaluateJavascript("(function() {\n    var meta = document.querySelector('meta[name=\"viewport\"]');\n    if (!meta) {\n        meta = document.createElement('meta');\n        meta.name = 'viewport';\n        document.head.appendChild(meta);\n    }\n    meta.setAttribute('content', 'width=device-width, initial-scale=1.0');\n})();", null);
    }

    /**
     * str is placed between the body tags as-is, so its markup renders as HTML; a null str becomes
     * the text null under Java string concatenation. The head carries the same viewport values
     * that the injected script sets.
     */
    public static final String wrapInHtml(String str) {
        return d0_2.v("\n        <!DOCTYPE html>\n        <html>\n        <head><meta name='viewport' content='width=device-width, initial-scale=1.0'></head>\n        <body>" + str + "</body>\n        </html>\n    ");
    }
}
