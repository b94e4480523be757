/*
 * Static holder pairing an injected MultiCallViewModel field with a fixed class-name string.
 */
package voip.viewmodel;

import di.Holder;
import di.Inject;
import di.QualifierMetadata;

@QualifierMetadata
@Holder
public final class MultiCallViewModelHolder {

    public static String viewModelClassName = "b10.c";

    @Inject
    public static MultiCallViewModel viewModel;
}
