/*
 * Exposes four shared composable function values, each built once in the static initializer by
 * wrapping a lambda INSTANCE in z_2 with the same key that lambda passes to j0_2.Q and carries in
 * k0_2. The getters only read the static fields.
 */
package app.lansatia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import c4.z_2;

import d60.y2_2;

import d70.p_2;
import d70.q_2;

import le0.l_2;

import m3.h0_2;

public final class LansaTiaSingletons {
    @l_2
    public static final LansaTiaSingletons INSTANCE = new LansaTiaSingletons(0);
    /**
     * The fields are public, static and not final, so a reassignment anywhere changes what every
     * getter returns afterwards.
     */
    @l_2
    public static p_2<h0_2, Integer, y2_2> emptyContent;
    @l_2
    public static q_2<LazyItemScope, h0_2, Integer, y2_2> itemContent;
    @l_2
    public static q_2<RowScope, h0_2, Integer, y2_2> outlinedButtons;
    @l_2
    public static q_2<RowScope, h0_2, Integer, y2_2> alertDialogButtons;

    // Each lambda is wrapped once with its composition key and shared afterwards.
    static {
        EmptyContentLambda emptyContentLambda = EmptyContentLambda.INSTANCE;
        // Casting through the raw p_2 lets the z_2 object go into the generic field; the type
        // arguments are not checked at run time.
        emptyContent = (p_2<h0_2, Integer, y2_2>) (p_2) new z_2(-1464427810, false, emptyContentLambda);
        ItemContentLambda itemContentLambda = ItemContentLambda.INSTANCE;
        itemContent = (q_2<LazyItemScope, h0_2, Integer, y2_2>) (q_2) new z_2(436175855, false, itemContentLambda);
        CancelButtonLambda cancelButtonLambda = CancelButtonLambda.INSTANCE;
        // outlinedButtons gets the cancel label object and alertDialogButtons the confirm one,
        // keyed -1670222748 and 1079098406.
        outlinedButtons = (q_2<RowScope, h0_2, Integer, y2_2>) (q_2) new z_2(-1670222748, false, cancelButtonLambda);
        ConfirmButtonLambda confirmButtonLambda = ConfirmButtonLambda.INSTANCE;
        alertDialogButtons = (q_2<RowScope, h0_2, Integer, y2_2>) (q_2) new z_2(1079098406, false, confirmButtonLambda);
    }
    
    public LansaTiaSingletons() {
        super();
    }

    public LansaTiaSingletons(int i) {
    }
    
    @l_2
    public final p_2<h0_2, Integer, y2_2> getEmptyContent() {
        return emptyContent;
    }
    
    @l_2
    public final q_2<LazyItemScope, h0_2, Integer, y2_2> getItemContent() {
        return itemContent;
    }
    
    @l_2
    public final q_2<RowScope, h0_2, Integer, y2_2> getOutlinedButtons() {
        return outlinedButtons;
    }
    
    @l_2
    public final q_2<RowScope, h0_2, Integer, y2_2> getAlertDialogButtons() {
        return alertDialogButtons;
    }
}
