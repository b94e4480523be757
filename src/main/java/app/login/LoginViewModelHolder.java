package app.login;

/**
 * className holds the same value as LoginViewModelRef.className.
 */
@t50.e_2
@t50.j_2
public final class LoginViewModelHolder {
    @t50.m_2
    public static m_2 instance;
    // Class name under which the view model is keyed
    public static String className = "g10.m";
}
