/*
 * Holds a single mutable static view model reference, possibly null, and a label.
 */
package app.groupactivity.stats;

import t50.m_2;

@t50.e_2
@t50.j_2
public final class LegacyViewModelHolder {
    @m_2
    public static GroupMemberActivityStatsViewModel viewModel;
    public static String label = "f00.e";
}
