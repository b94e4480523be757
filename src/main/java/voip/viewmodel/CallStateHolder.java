/*
 * Static CallViewModel slot, null until assigned, paired with a class-name string.
 */
package voip.viewmodel;

@t50.e_2
@t50.j_2
public final class CallStateHolder {
    @t50.m_2
    public static CallViewModel state;
    public static String stateClassName = "b10.l";
}
