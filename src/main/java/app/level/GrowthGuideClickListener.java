/*
 * Wraps a no-argument callback as a d0_2 whose a method passes its argument to m0_2.p and then
 * runs onClick; LeaderboardRulePage attaches it to the GROWTH_GUIDE link.
 */
package app.level;

import d60.y2_2;

import d70.a_2;

import e70.m0_2;

import q5.c0_2;
import q5.d0_2;

public final class GrowthGuideClickListener implements d0_2 {
    public final a_2<y2_2> onClick;

    public GrowthGuideClickListener(a_2<y2_2> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void a(c0_2 it) {
        m0_2.p(it, "it");
        this.onClick.invoke();
    }
}
