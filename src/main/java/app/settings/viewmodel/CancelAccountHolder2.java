/*
 * A second static mutable slot for a CancelAccountViewModel reference and a default string.
 */
package app.settings.viewmodel;

@t50.e_2
@t50.j_2
public final class CancelAccountHolder2 {
    @t50.m_2
    public static CancelAccountViewModel instance;
    public static String defaultValue = "";
}
