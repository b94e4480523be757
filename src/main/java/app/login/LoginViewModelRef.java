package app.login;

/**
 * Mirrors LoginViewModelHolder: same static instance field and same className value.
 */
@t50.e_2
@t50.j_2
public final class LoginViewModelRef {
    @t50.m_2
    public static m_2 instance;
    // Class name under which the view model is keyed
    public static String className = "g10.m";
}
