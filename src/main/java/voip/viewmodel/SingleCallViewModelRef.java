/*
 * Same shape as SingleCallViewModelHolder: an injected static VoipRingController and the same
 * class-name string.
 */
package voip.viewmodel;

import di.Holder;
import di.Inject;
import di.QualifierMetadata;

@QualifierMetadata
@Holder
public final class SingleCallViewModelRef {

    public static String viewModelClassName = "b10.e0";

    @Inject
    public static VoipRingController viewModel;
}
