/*
 * Holds five non-null string constants, each spelled exactly like its field name, so other code
 * can share these keys instead of repeating the literals.
 */
package app.groupactivity.stats;

import org.jetbrains.annotations.NotNull;

public final class ActivityFilterKeys {
    @NotNull
    public static final String recentlyActive = "recentlyActive";
    @NotNull
    public static final String activeWeekly = "activeWeekly";
    @NotNull
    public static final String inactiveOneWeek = "inactiveOneWeek";
    @NotNull
    public static final String inactiveTwoWeeks = "inactiveTwoWeeks";
    @NotNull
    public static final String inactiveOneMonth = "inactiveOneMonth";
}
