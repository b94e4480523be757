/*
 * Supplies the starting value for the experience page's reward dialog flag: invoke returns a new
 * holder from c9_2.g seeded with false, and the page caches INSTANCE.
 */
package app.invite;

import d70.Function0;

import e70.Lambda;

import m3.c9_2;
import m3.d5_2;

public final class RewardDialogStateInitializer extends Lambda<d5_2<Boolean>> implements Function0<d5_2<Boolean>> {
    public static final RewardDialogStateInitializer INSTANCE = new RewardDialogStateInitializer(0);

    public RewardDialogStateInitializer() {
        super(0);
    }

    @Override
    public final d5_2<Boolean> invoke() {
        return c9_2.g(Boolean.FALSE, null, 2, null);
    }

    public RewardDialogStateInitializer(int arity) {
        super(arity);
    }
}
