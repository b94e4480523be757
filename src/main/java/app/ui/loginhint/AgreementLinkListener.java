/*
 * Handles a tap on the agreement link by null-checking the clicked annotation and pushing a
 * WebPage built from firstArg and AppConfig.LICENSE_URL onto the shared NavState.
 */
package app.ui.loginhint;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkListener implements LinkInteractionListener {
    public final NavState navState;
    public final String firstArg;

    public AgreementLinkListener(NavState navState, String firstArg) {
        this.navState = navState;
        this.firstArg = firstArg;
    }

    @Override
    public final void onClick(LinkAnnotation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppConfig.INSTANCE.getClass();
        String url = AppConfig.LICENSE_URL;
        // Every click pushes another WebPage onto navState.
        this.navState.push(new Destination.WebPage(this.firstArg, url, null, 4, null));
    }
}
