/*
 * Renders the attachment row that LanveLiaPanel puts inside the Menu surface: one Row node holding
 * two MenuPanelKt.MenuItem entries, the first with the ic_photo drawable and a PickImageAction,
 * the second with ic_file and a PickFileAction. Its four fields are the panel's onPanelModeChange,
 * Context, onSendImage and onPickFile, captured when the Menu branch builds this object. Each call
 * to invoke either ends in composer.g0() alone, or builds the Row and, for each item, reuses the
 * object from composer.S() or makes a new handler and passes it to composer.G when a check on its
 * captured inputs reports a change.
 */
package app.lanvelia;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.talbezo.zhiliao.R;

import app.chat.inputpanel.MenuPanelKt;

import c4.k0_2;

import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import h5.g_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

@s1_2("SMAP\nLanveLiaPanel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$6\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,353:1\n118#2:354\n118#2:355\n99#3:356\n97#3,8:357\n106#3:402\n81#4,6:365\n88#4,6:380\n96#4:401\n402#5,9:371\n411#5:386\n412#5,2:399\n1047#6,6:387\n1047#6,6:393\n*S KotlinDebug\n*F\n+ 1 LanveLiaPanel.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/components/LanveLiaPanelKt$LanveLiaPanel$2$1$6\n*L\n318#1:354\n319#1:355\n315#1:356\n315#1:357,8\n315#1:402\n315#1:365,6\n315#1:380,6\n315#1:401\n315#1:371,9\n315#1:386\n315#1:399,2\n324#1:387,6\n341#1:393,6\n*E\n")
public final class AttachmentRow extends o0_2 implements p_2 {
    /**
     * Handed on to PickImageAction, which calls it with PanelMode.Keyboard before the gallery
     * opens.
     */
    public final l_2<PanelMode, y2_2> onPanelModeChange;
    public final Context context;
    /**
     * Reaches MediaSelectCallback through PickImageAction; the string it receives can be empty
     * when the picked item has no usable path.
     */
    public final l_2<String, y2_2> onSendImage;
    public final d70.a_2<y2_2> onPickFile;

    public AttachmentRow(l_2<? super PanelMode, y2_2> onPanelModeChange, Context context, l_2<? super String, y2_2> onSendImage,
            d70.a_2<y2_2> onPickFile) {
        // The 2 passed here matches the two arguments of invoke(Object, Object), just as the other
        // handler classes in this package pass 0, 1, 3 or 4 to match the argument count of their
        // own invoke.
        super(2);
        this.onPanelModeChange = (l_2<PanelMode, y2_2>) onPanelModeChange;
        this.context = context;
        this.onSendImage = (l_2<String, y2_2>) onSendImage;
        this.onPickFile = onPickFile;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The int arrives boxed and is unboxed with Number.intValue before the typed overload
        // runs; a value of any other type fails with ClassCastException before any work is done.
        invoke((h0_2) o, ((Number) o1).intValue());
        return y2_2.a;
    }

    /**
     * 1456828727 is also the key given to j0_2.Q below and to c4.a0_2.e where LanveLiaPanel wraps
     * this object, so all three must stay equal.
     */
    @k0_2(endOffset = 15328, key = 1456828727, startOffset = 13760)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(h0_2 composer, int changed) {
        // changed & 3 is this call's own two-bit group, and composer.z gets false as its first
        // argument only when that group equals 2: changed 6 masks to 2 and may skip, while 4 or 0
        // give true.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            // j0_2.Q here and j0_2.P at the end are both guarded by j0_2.G(), so they stay paired.
            if (j0_2.G()) {
                j0_2.Q(1456828727, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.LanveLiaPanel.<anonymous>.<anonymous>.<anonymous> (LanveLiaPanel.kt:314)");
            }
            Modifier rowModifier = PaddingKt.t(SizeKt.h(Modifier.q0, 0.0F, 1, null), 20, 18);
            Arrangement.f_2 arrangement = Arrangement.a.G(28);
            l_2<PanelMode, y2_2> modeChange = onPanelModeChange;
            Context ctx = context;
            l_2<String, y2_2> imageCallback = onSendImage;
            d70.a_2<y2_2> fileCallback = onPickFile;
            Alignment.a.getClass();
            MeasurePolicy rowMeasurePolicy = RowKt.e(arrangement, Alignment.a_2.k, composer, 6);
            int compositeKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localMap = composer.D();
            Modifier materializedRow = ComposedModifierKt.n(composer, rowModifier);
            g_2.x1.getClass();
            d70.a_2<g_2> nodeConstructor = g_2.a_2.b_5;
            // A null from composer.s() calls a0_2.r(), and throw null raises a
            // NullPointerException if that returns, so the node steps below never run in that
            // state.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            // composer.m() chooses between passing g_2.a_2.b_5 to composer.j0 and calling E();
            // either way the same five u9_2 calls follow, in the order measure policy, local map,
            // key hash, the u9_2.l step, modifier.
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            u9_2.o(composer, rowMeasurePolicy, g_2.a_2.g_4);
            u9_2.o(composer, localMap, g_2.a_2.f_4);
            u9_2.o(composer, compositeKeyHash, g_2.a_2.j);
            u9_2.l(composer, g_2.a_2.k);
            u9_2.o(composer, materializedRow, g_2.a_2.d_4);
            int photoIcon = R.drawable.ic_photo;
            // The photo handler keeps three values, so three checks feed its flag; using | rather
            // than || makes all three calls run on every pass whatever the earlier ones return.
            boolean photoChanged = composer.v0(modeChange) | composer.U(ctx) | composer.v0(imageCallback);
            Object photoClick = composer.S();
            photoCached: {
                // The existing handler is kept only when no check reported true and the slot holds
                // something other than h0_2.a_2.b; in every other case a new PickImageAction
                // replaces it.
                if (!photoChanged) {
                    h0_2.a.getClass();
                    if (photoClick != h0_2.a_2.b) {
                        break photoCached;
                    }
                }
                photoClick = new PickImageAction(modeChange, ctx, imageCallback);
                composer.G(photoClick);
            }
            MenuPanelKt.MenuItem("\u7167\u7247", photoIcon, (d70.a_2) photoClick, composer, 6);
            int fileIcon = R.drawable.ic_file;
            // The file handler keeps only fileCallback, so a new Context or image callback never
            // causes it to be rebuilt.
            boolean fileChanged = composer.v0(fileCallback);
            Object fileClick = composer.S();
            fileCached: {
                if (!fileChanged) {
                    h0_2.a.getClass();
                    if (fileClick != h0_2.a_2.b) {
                        break fileCached;
                    }
                }
                fileClick = new PickFileAction(fileCallback);
                composer.G(fileClick);
            }
            MenuPanelKt.MenuItem("\u6587\u4ef6", fileIcon, (d70.a_2) fileClick, composer, 6);
            // composer.I() ends the sequence that composer.Y() began above; both MenuItem calls
            // must stay between the two.
            composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        // Taken when composer.z returned false: no Row, items or handlers are made on this pass.
        composer.g0();
    }
}
