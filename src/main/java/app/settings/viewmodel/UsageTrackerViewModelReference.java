/*
 * Static holder that pairs the view model's fully qualified class name with a field of type
 * MinorModeTimerViewModel, both marked with Dagger annotations.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UsageTrackerViewModelReference {

    public static String className = "app.settings.viewmodel.MinorModeTimerViewModel";

    @KeepFieldType
    public static MinorModeTimerViewModel usageTrackerViewModel;
}
