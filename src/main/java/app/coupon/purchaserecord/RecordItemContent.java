/*
 * Stateless composable lambda, wrapped under key 1654127834 as recordItemContent. When the
 * composer has to run it, it builds a modifier, opens one layout node with a Box measure policy,
 * calls ProgressIndicatorKt.F with the composer and closes the node; otherwise it skips its group.
 * The body matches EmptyStateContent except for the key, the trace label and the arguments used to
 * build the modifier.
 */
package app.coupon.purchaserecord;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCouponPurchaseRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/ComposableSingletons$CouponPurchaseRecordPageKt$lambda$1654127834$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,218:1\n118#2:219\n70#3:220\n68#3,8:221\n77#3:254\n81#4,6:229\n88#4,6:244\n96#4:253\n402#5,9:235\n411#5,3:250\n*S KotlinDebug\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/ComposableSingletons$CouponPurchaseRecordPageKt$lambda$1654127834$1\n*L\n66#1:219\n63#1:220\n63#1:221,8\n63#1:254\n63#1:229,6\n63#1:244,6\n63#1:253\n63#1:235,9\n63#1:250,3\n*E\n")
public final class RecordItemContent extends Lambda implements Function3 {
    /**
     * Only instance needed: no fields, and 3 is the arity handed to Lambda.
     */
    public static final RecordItemContent INSTANCE = new RecordItemContent(3);

    public RecordItemContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge for untyped Function3 calls. A wrong argument type fails with ClassCastException,
        // the flags Number is unboxed, and Unit.INSTANCE is the required Object result.
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @FunctionKeyMeta(endOffset = 3035, key = 1654127834, startOffset = 2623)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // i & 17 equals 16 only when bit 4 is set and bit 0 is clear, the one case where the first
        // argument is false; then i & 1 is 0 too. For i = 1, both arguments signal that the body
        // must run.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1654127834, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.ComposableSingletons$CouponPurchaseRecordPageKt.lambda$1654127834.<anonymous> (CouponPurchaseRecordPage.kt:62)");
            }
            Modifier modifierPadding$default = PaddingKt.w(SizeKt.f(Modifier.Companion, 0.0f, 1, null), 0.0f, 80.0f, 0.0f, 0.0f, 13, null);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.f, false);
            // Long.hashCode keeps both halves of the long key: for 0xFFFFFFFF00000001 the result
            // is 0xFFFFFFFF ^ 1, which is -2 as an int.
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifiersMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding$default);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Without an applier no node can be inserted. invalidApplier runs, and throw null
            // makes sure control never reaches startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting means no node exists yet at this position, so one is built from the
            // constructor; otherwise useNode moves onto the existing node for in-place updates.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.o(composer, measurePolicyMaybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.o(composer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.o(composer, hashCodeCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.l(composer, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.o(composer, modifiersMaterializeModifier, companion2.getSetModifier());
            ProgressIndicatorKt.F(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            // Pairs with startReusableNode; ProgressIndicatorKt.F runs before this, while the node
            // is still open.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when shouldExecute returns false, because the executing branch returns
        // early.
        composer.skipToGroupEnd();
    }

    public RecordItemContent(int i) {
        super(i);
    }
}
