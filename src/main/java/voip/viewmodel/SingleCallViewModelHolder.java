/*
 * Static holder pairing an injected VoipRingController field with a fixed class-name string.
 */
package voip.viewmodel;

import di.Holder;
import di.Inject;
import di.QualifierMetadata;

@QualifierMetadata
@Holder
public final class SingleCallViewModelHolder {

    public static String viewModelClassName = "b10.e0";

    @Inject
    public static VoipRingController viewModel;
}
