/*
 * Static mutable slot holding a RealNameVerifyViewModel reference and a default string.
 */
package app.settings.viewmodel;

@t50.e_2
@t50.j_2
public final class DependencyHolder {
    @t50.m_2
    public static RealNameVerifyViewModel dependency;
    public static String defaultValue = "";
}
