package app.login;

import t50.DaggerGenerated;

import t50.IdentifierNameString;

import t50.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModelHolder {
    /**
     * Only the declared type matters here. This class never assigns the field.
     */
    @KeepFieldType
    public static RegisterViewModel viewModel;
    // Class name used as the lazy map key.
    public static String viewModelClassName = "g10.v";
}
