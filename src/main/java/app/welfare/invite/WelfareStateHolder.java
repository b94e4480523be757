package app.welfare.invite;

@t50.e_2
@t50.j_2
public final class WelfareStateHolder {

    @t50.m_2
    public static ValriToViewModel state;

    public static String stateClassName = "g40.i";
}
