/*
 * Carries a reassignable static className string and a static MomentDetailViewModel field.
 */
package app.moments.viewmodel;

@t50.e_2
@t50.j_2
public final class MomentGroupViewModelLookup {
    public static String className = "p10.f";

    @t50.m_2
    public static MomentDetailViewModel viewModel;
}
