/*
 * Declares the same pair as ReportStateHolder: a static class-name string and a static
 * ReportViewModel field annotated for Dagger.
 */
package report;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReportStateRegistry {

    public static String className = "w30.d";

    @KeepFieldType
    public static ReportViewModel viewModel;
}
