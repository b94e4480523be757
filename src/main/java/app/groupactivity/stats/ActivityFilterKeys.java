package app.groupactivity.stats;

import le0.l_2;

/**
 * Each value equals its own field name; changing a value changes the key string itself.
 */
public final class ActivityFilterKeys {
    @l_2
    public static final String recentlyActive = "recentlyActive";
    @l_2
    public static final String activeWeekly = "activeWeekly";
    @l_2
    public static final String inactiveOneWeek = "inactiveOneWeek";
    @l_2
    public static final String inactiveTwoWeeks = "inactiveTwoWeeks";
    @l_2
    public static final String inactiveOneMonth = "inactiveOneMonth";
}
