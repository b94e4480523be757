/*
 * Static mutable slot holding a ModifyPayPasswordViewModel reference and a default string.
 */
package app.settings.viewmodel;

@t50.e_2
@t50.j_2
public final class PayPasswordHolder {
    @t50.m_2
    public static ModifyPayPasswordViewModel instance;
    public static String defaultValue = "";
}
