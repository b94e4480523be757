/*
 * Holds a fixed scope name and a static PointsViewModel field that stays null until assigned.
 */
package app.profile.points;

@t50.e_2
@t50.j_2
public final class ScopeKeyHolder {
    public static String scopeName = "g30.e";
    @t50.m_2
    public static PointsViewModel instance;
}
