/*
 * Carries a reassignable static className string and a static PostMomentViewModel field.
 */
package app.moments.viewmodel;

@t50.e_2
@t50.j_2
public final class SelectMomentGroupViewModelLookup {
    public static String className = "p10.e0";

    @t50.m_2
    public static PostMomentViewModel viewModel;
}
