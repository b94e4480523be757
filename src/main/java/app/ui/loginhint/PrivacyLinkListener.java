package app.ui.loginhint;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkListener implements LinkInteractionListener {
    public final NavState navState;
    public final String secondArg;

    public PrivacyLinkListener(NavState navState, String secondArg) {
        this.navState = navState;
        this.secondArg = secondArg;
    }

    /**
     * Only null-checks the clicked annotation. Every click pushes a new WebPage for PRIVACY_POLICY_URL,
     * with secondArg as its first argument.
     */
    @Override
    public final void onClick(LinkAnnotation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppConfig.INSTANCE.getClass();
        String url = AppConfig.PRIVACY_POLICY_URL;
        this.navState.push(new Destination.WebPage(this.secondArg, url, null, 4, null));
    }
}
