/*
 * Supplies the boolean entry for FeedbackViewModel's key set. Every path returns true: isEnabled,
 * provide and get. One shared instance is reachable through getInstance.
 */
package app.feedback;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class FeedbackKeySetProvider implements Factory {

    // Lazily created shared instance.
    public static final class FeedbackKeySetHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call.
         */
        public static final FeedbackKeySetProvider INSTANCE = new FeedbackKeySetProvider(0);
    }

    public static FeedbackKeySetProvider getInstance() {
        return FeedbackKeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean provide() {
        return Boolean.valueOf(isEnabled());
    }

    /**
     * Returns Boolean.TRUE directly rather than calling provide, with the same outcome.
     */
    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public FeedbackKeySetProvider() {
    }

    /**
     * The int argument is ignored.
     */
    public FeedbackKeySetProvider(int i) {
    }
}
