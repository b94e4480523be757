/*
 * A second static mutable slot for a SwitchAccountViewModel reference and a default string.
 */
package app.settings.viewmodel;

@t50.e_2
@t50.j_2
public final class SwitchAccountHolder2 {
    @t50.m_2
    public static SwitchAccountViewModel instance;
    public static String defaultValue = "";
}
