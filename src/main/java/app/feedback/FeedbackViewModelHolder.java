/*
 * Holds two static fields: a FeedbackViewModel slot that is never assigned here, and a fixed name
 * string.
 */
package app.feedback;

import t50.DaggerGenerated;
import t50.IdentifierNameString;
import t50.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FeedbackViewModelHolder {
    @KeepFieldType
    public static FeedbackViewModel viewModel;
    public static String viewModelName = "s30.d";
}
