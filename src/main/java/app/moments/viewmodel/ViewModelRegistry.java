/*
 * Static holder pairing a class-name string with a TopicDetailViewModel field.
 */
package app.moments.viewmodel;

@t50.e_2
@t50.j_2
public final class ViewModelRegistry {
    public static String viewModelClassName = "p10.u0";
    @t50.m_2
    public static TopicDetailViewModel viewModel;
}
