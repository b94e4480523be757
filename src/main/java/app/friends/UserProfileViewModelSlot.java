/*
 * Same shape as UserProfileViewModelHolder: a static view model and a class-name string.
 */
package app.friends;

@t50.e_2
@t50.j_2
public final class UserProfileViewModelSlot {

    @t50.m_2
    public static UserProfileSettingsViewModel viewModel;

    public static String viewModelClassName = "b40.t";
}
