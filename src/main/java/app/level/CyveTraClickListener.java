/*
 * Adapts a no-argument callback to d0_2: its a method passes the received c0_2 to m0_2.p, then
 * invokes the stored onClick; LeaderboardRulePage attaches it to the EXPERIENCE_COUPON link.
 */
package app.level;

import d60.y2_2;

import d70.a_2;

import e70.m0_2;

import q5.c0_2;
import q5.d0_2;

public final class CyveTraClickListener implements d0_2 {
    public final a_2<y2_2> onClick;

    public CyveTraClickListener(a_2<y2_2> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void a(c0_2 it) {
        m0_2.p(it, "it");
        this.onClick.invoke();
    }
}
