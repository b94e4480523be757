/*
 * Draws one lazy-list item: given a scope and an index, it takes that record from the captured
 * list and passes it to CyveTraActionRecordCard. n is the four-argument entry point that unboxes
 * its arguments and forwards them to itemContent.
 */
package renmedor;

import androidx.compose.foundation.lazy.LazyItemScope;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.r_2;

import e70.SourceDebugExtension;

import java.util.List;

import m3.Composable;
import m3.Composer;
import m3.ComposerKt;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 CyveTraActionRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/experienceaction/CyveTraActionRecordPageKt$CyveTraActionRecordPage$1$2$1\n*L\n1#1,523:1\n78#2,2:524\n*E\n")
public final class ItemContentRenderer
    implements r_2
{
    /**
     * The list handed over by the page's list lambda; itemContent reads from it by index.
     */
    public final List $records;
    
    public ItemContentRenderer(final List $records) {

        this.$records = $records;
    }
    
    @Composable
    @FunctionKeyMeta(key = 802480018, startOffset = 8824, endOffset = 8862)
    public final void itemContent(final LazyItemScope scope, final int index, Composer composer, int changed) {
        int dirty;
        // Bits 4 or 2 come from v0(scope) and bits 32 or 16 from g(index). Each is set only when
        // the caller left that bit pair at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.v0(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(index) ? 32 : 16;
        }
        // Example: changed 0 with v0 and g both false gives dirty 2|16 = 18, and 18 & 0x93 = 18,
        // which is not 146, so the card is drawn. Only when the masked bits equal 146 does g0 run
        // instead.
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ChatRecordItem record = (ChatRecordItem) this.$records.get(index);
            composer.w0(714555764);
            // The card receives changed 0, so it works out its own item bits through v0.
            CyveTraActionRecordPageKt.CyveTraActionRecordCard(record, composer, 0);
            composer.o0();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
            return;
        }
        composer.g0();
    }
    
    @Override
    public Object n(final Object o, final Object o2, final Object o3, final Object o4) {
        // The index and changed values are unboxed from Number; any other type throws
        // ClassCastException.
        this.itemContent((LazyItemScope) o, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return Unit.a;
    }
}
