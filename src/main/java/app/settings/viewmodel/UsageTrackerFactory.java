/*
 * Factory with no inputs that builds a MinorModeTimerViewModel through its no-argument
 * constructor. get, build and provideUsageTracker each return a new view model on every call, and
 * none is cached.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UsageTrackerFactory implements Factory<MinorModeTimerViewModel> {

    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this nested class, which happens
     * on the first getInstance call.
     */
    public static final class UsageTrackerSingletonHolder {
        public static final UsageTrackerFactory INSTANCE = new UsageTrackerFactory(0);
    }

    public UsageTrackerFactory() {
    }

    // Used only by the singleton holder
    public UsageTrackerFactory(int ignored) {
        this();
    }

    public static UsageTrackerFactory getInstance() {
        return UsageTrackerSingletonHolder.INSTANCE;
    }

    public static MinorModeTimerViewModel provideUsageTracker() {
        return new MinorModeTimerViewModel();
    }

    public MinorModeTimerViewModel build() {
        return new MinorModeTimerViewModel();
    }

    @Override // javax.inject.Provider
    public MinorModeTimerViewModel get() {
        return provideUsageTracker();
    }
}
