/*
 * Renders one row of the check-in record list for a given list index. It reads the record at that
 * index from the list captured at construction and emits a row node with four texts in fixed
 * order: pool date, status text, contribution amount and reward amount. RecordListBuilder creates
 * it with the same list and theme colors and hands it, wrapped in ComposableLambdaImpl, to the
 * lazy list as the per-item content. n is the four-argument entry point that unboxes its arguments
 * into RecordItem.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.CheckinPoolRecordResponse;

import d60.Unit;

import d70.Function0;
import d70.Function4;

import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import java.util.List;

import m3.Composable;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.Updater;

import ui.theme.ThemeColors;

@SourceDebugExtension({"SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 ValriToPointRecordBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRecordBottomSheetKt$ValriToPointRecordBottomSheet$1$2$1$1\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,523:1\n58#2,4:524\n62#2,2:529\n65#2,21:559\n86#2:584\n118#3:528\n99#4,6:531\n106#4:583\n81#5,6:537\n88#5,6:552\n96#5:582\n402#6,9:543\n411#6:558\n412#6,2:580\n*S KotlinDebug\n*F\n+ 1 ValriToPointRecordBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRecordBottomSheetKt$ValriToPointRecordBottomSheet$1$2$1$1\n*L\n61#1:528\n58#1:531,6\n58#1:583\n58#1:537,6\n58#1:552,6\n58#1:582\n58#1:543,9\n58#1:558\n58#1:580,2\n*E\n"})
public final class CheckinRecordItem implements Function4 {
    // This is the same list whose size RecordListBuilder passes as the item count, so every index
    // the lazy list asks for must still be in range here.
    public final List $records;
    public final ThemeColors $themeColors;

    public CheckinRecordItem(List list, ThemeColors themeColors) {
        this.$records = list;
        this.$themeColors = themeColors;
    }

    @FunctionKeyMeta(endOffset = 8862, key = 802480018, startOffset = 8824)
    @Composable
    public final void RecordItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Mask 6 covers itemScope's bits in changed. When neither bit is set, the result of
        // composer.v0 adds 4 or 2, so changed=0 with v0 true gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 48 does the same for index with 32 or 16, so the example above becomes 36 when
        // g(index) is true.
        if ((changed & 48) == 0) {
            dirty |= composer.g(index) ? 32 : 16;
        }
        // The first argument is false only when dirty & 147 equals 146. In the example, 36 & 147
        // is 0, so the row is built. With changed=128 and both checks false, dirty is
        // 128|2|16=146, and in that case the record is not read.
        if (composer.z((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // List.get throws IndexOutOfBoundsException for an index outside the list, so there is
            // no fallback row.
            final CheckinPoolRecordResponse checkinPoolRecordResponse = (CheckinPoolRecordResponse) this.$records.get(index);
            composer.w0(437536384);
            Modifier rowModifier = PaddingKt.u(SizeKt.h(Modifier.q0, 0.0f, 1, null), 0.0f, 8, 1, null);
            Arrangement.f_2 arrangement = Arrangement.h;
            Alignment.Vertical verticalAlignment = Alignment.Companion.l;
            MeasurePolicy measurePolicy = RowKt.e(arrangement, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier materialized = ComposedModifierKt.n(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            // When s() returns null, ComposablesKt.r() runs and the throw null ends the method, so
            // no node work follows.
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            // These updater calls hand the measure policy, locals map, key hash and materialized
            // modifier computed above to the node, before any text is emitted.
            Updater.o(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o(composer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.j);
            Updater.l(composer, ComposeUiNode.Companion.k);
            Updater.o(composer, materialized, ComposeUiNode.Companion.d_4);
            TextKt.t(checkinPoolRecordResponse.getPoolDate(), null, this.$themeColors.textPrimary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            TextKt.t(checkinPoolRecordResponse.getStatusText(), null, this.$themeColors.textPrimary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // The contribution goes through String.valueOf, while the reward string from
            // getRewardAmount is passed unchanged.
            TextKt.t(String.valueOf(checkinPoolRecordResponse.getContributionAmount()), null, this.$themeColors.textPrimary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // The earned amount uses the brand color
            TextKt.t(checkinPoolRecordResponse.getRewardAmount(), null, this.$themeColors.brand.primary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.I();
            composer.o0();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 and obj4 must be Numbers and obj a LazyItemScope, or the casts throw
        // ClassCastException; the result is always Unit.a.
        RecordItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }
}
