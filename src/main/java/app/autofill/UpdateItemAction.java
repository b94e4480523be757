/*
 * Two-argument Kotlin function bound to a host and a session; invoke unboxes the first argument as
 * an int index, casts the second to z_2 and calls updateItem.
 */
package app.autofill;

import androidx.compose.ui.platform.a5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o5.z_2;

public final class UpdateItemAction extends Lambda implements Function2 {
    public final a5_2 host;

    public final AutofillSession session;

    public UpdateItemAction(a5_2 composeHost, AutofillSession session) {
        super(2);
        this.host = composeHost;
        this.session = session;
    }

    public final void updateItem(int beanIndex, z_2 node) {
        // When host.b.d(node.f) is true nothing happens; otherwise the node is applied before
        // refresh, so the refresh sees it.
        if (!this.host.b.d(node.f)) {
            session.applyNode(beanIndex, node);
            session.refresh();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        updateItem(((Number) obj).intValue(), (z_2) obj2);
        return Unit.INSTANCE;
    }
}
