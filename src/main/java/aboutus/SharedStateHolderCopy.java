/*
 * Same shape as SharedStateHolder, but its statics are separate, so assigning one holder leaves
 * the other unchanged.
 */
package aboutus;

@t50.e_2
@t50.j_2
public final class SharedStateHolderCopy {
    @t50.m_2
    public static AppUpdateViewModel instance;
    public static String name = "";
}
