/*
 * Same shape as the lookup class: a reassignable static className string and a static
 * UserMomentsViewModel field.
 */
package app.moments.viewmodel;

@t50.e_2
@t50.j_2
public final class RecommendMomentViewModelRef {
    public static String className = "p10.d1";

    @t50.m_2
    public static UserMomentsViewModel viewModel;
}
