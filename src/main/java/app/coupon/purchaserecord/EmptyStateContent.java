/*
 * Stateless composable lambda over a LazyItemScope, a Composer and an int flags value. When the
 * composer must run it, it opens one layout node with a Box measure policy and a materialized
 * modifier, calls ProgressIndicatorKt.F with the composer, then closes the node. Otherwise it
 * skips its group. Its trace key 1838299581 matches the key that CouponPurchaseRecordComposables
 * gives the ComposableLambdaImpl wrapping INSTANCE.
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

@SourceDebugExtension("SMAP\nCouponPurchaseRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/ComposableSingletons$CouponPurchaseRecordPageKt$lambda$1838299581$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,218:1\n118#2:219\n70#3:220\n68#3,8:221\n77#3:254\n81#4,6:229\n88#4,6:244\n96#4:253\n402#5,9:235\n411#5,3:250\n*S KotlinDebug\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/ComposableSingletons$CouponPurchaseRecordPageKt$lambda$1838299581$1\n*L\n123#1:219\n120#1:220\n120#1:221,8\n120#1:254\n120#1:229,6\n120#1:244,6\n120#1:253\n120#1:235,9\n120#1:250,3\n*E\n")
public final class EmptyStateContent extends Lambda implements Function3 {
    /**
     * Shared instance: the class has no fields, and 3 is the arity Lambda records for Function3.
     */
    public static final EmptyStateContent INSTANCE = new EmptyStateContent(3);

    public EmptyStateContent() {
        super(3);
    }

    /**
     * Untyped entry point used through Function3. The casts throw ClassCastException on other
     * argument types, and the Number is unboxed to the int flags. Unit.INSTANCE is returned
     * because the interface needs an Object.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @FunctionKeyMeta(endOffset = 5503, key = 1838299581, startOffset = 5121)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Bits 1 and 16 of i decide skipping. For i = 16, i & 17 is 16, so the first argument is
        // false and i & 1 is 0, which lets the composer skip. For i = 0 or 17 the first argument
        // is true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1838299581, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.ComposableSingletons$CouponPurchaseRecordPageKt.lambda$1838299581.<anonymous> (CouponPurchaseRecordPage.kt:119)");
            }
            Modifier modifierPaddingVertical$default = PaddingKt.u(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, 10.0f, 1, null);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.f, false);
            // Long.hashCode folds the long key into an int as (int)(v ^ (v >>> 32)); for v =
            // 0x100000002 that gives 1 ^ 2 = 3.
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifiersMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPaddingVertical$default);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // A node can only be added when the composer has an applier; otherwise invalidApplier
            // is called and the throw ends the method.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the inserting branch builds the node with the constructor. On
            // later passes the existing node is reused, so the setters below run against whichever
            // node is current.
            composer.startReusableNode();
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
            // Closes the node opened by startReusableNode; every path that opened it reaches this
            // call.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skip path: the group's earlier output is kept in place of running the body.
        composer.skipToGroupEnd();
    }

    public EmptyStateContent(int i) {
        super(i);
    }
}
