/*
 * Shows a prompt with a title, a fixed message and two side-by-side actions, each of which calls
 * back to the caller. NeedImmediateRealNameAuthDialog emits nothing when show is false. When show
 * is true, it passes TrackedDialog a no-op dismiss handler and a DialogCardLambda, which builds a
 * card whose body is CardContent. CardContent lays out a column of texts and a divider above a row
 * of two clickable boxes, wrapping onLogout in LogoutClick and onRealNameAuth in
 * RealNameAuthClick. A RecomposeLambda is attached to the scope so the function can be re-run with
 * the same arguments.
 */
package app.ui.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.y10_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.DialogProperties;

import com.talbezo.zhiliao.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.NodeUpdaters;

@SourceDebugExtension({"SMAP\nNeedImmediateRealNameAuthDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NeedImmediateRealNameAuthDialog.kt\ncom/example/app/presentation/components/NeedImmediateRealNameAuthDialogKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,116:1\n75#2:117\n1047#3,6:118\n*S KotlinDebug\n*F\n+ 1 NeedImmediateRealNameAuthDialog.kt\ncom/example/app/presentation/components/NeedImmediateRealNameAuthDialogKt\n*L\n36#1:117\n40#1:118,6\n*E\n"})
public final class NeedImmediateRealNameAuthDialogKt {
   @FunctionKeyMeta(endOffset = 4694, key = -671075592, startOffset = 1251)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void NeedImmediateRealNameAuthDialog(boolean show, @NotNull Function0<Unit> onLogout, @NotNull Function0<Unit> onRealNameAuth, @Nullable Composer $composer, int $changed, int $default) {
      Intrinsics.p(onLogout, "onLogout");
      Intrinsics.p(onRealNameAuth, "onRealNameAuth");
      Composer composer = $composer.p(-671075592);
      int $dirty = $changed;
      // Each parameter owns a bit pair in $dirty: show uses 6 (4 or 2), onLogout uses 48 (32 or
      // 16) and onRealNameAuth uses 384 (256 or 128). A pair the caller has already set in
      // $changed is kept as it is.
      int showDefaulted = $default & 1;
      // Mark which parameters changed so the group can be skipped on recomposition.
      if (showDefaulted != 0) {
         // A defaulted show gets both of its bits, 6, so composer.c(show) is not called for it.
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.c(show) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= (composer.U(onLogout) ? 32 : 16);
      }

      if (($changed & 384) == 0) {
         $dirty |= (composer.U(onRealNameAuth) ? 256 : 128);
      }

      // 147 selects bit value 1 plus the low bit of each pair (2, 16, 128). The test is false only
      // when $dirty & 147 equals exactly 146, for example $dirty = 146, which goes to the skip
      // branch. If onLogout had reported 32 instead, then 2+32+128 & 147 = 130 and the body runs.
      if (composer.z(($dirty & 147) != 146, $dirty & 1)) {
         if (showDefaulted != 0) {
            // Defaulting happens only here, so on the skip path show keeps the passed value. That
            // value is what the restart lambda captures, and it is then defaulted again because
            // $default is passed back in.
            show = false;
         }

         if (ComposerKt.G()) {
            ComposerKt.Q(-671075592, $dirty, -1, "com.example.app.presentation.components.NeedImmediateRealNameAuthDialog (NeedImmediateRealNameAuthDialog.kt:34)");
         }

         // colors is captured by DialogCardLambda and, through it, by CardContent. It supplies
         // every colour the card uses: cardBackground, textPrimary, textSecondary, divider and
         // brand.primary.
         ThemeColors colors = composer.Z(ThemeKt.getLocalThemeColors());
         if (show) {
            composer.w0(-658539840);
            Object onDismiss = composer.S();
            // Composer.Companion.Empty marks that no handler is stored yet. The NoOpAction
            // singleton is stored at that point and reused on later passes, so any dismiss request
            // routed to it does nothing.
            if (onDismiss == Composer.Companion.Empty) {
               onDismiss = NoOpAction.INSTANCE;
               composer.G(onDismiss);
            }

            @SourceDebugExtension({"SMAP\nNeedImmediateRealNameAuthDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NeedImmediateRealNameAuthDialog.kt\ncom/example/app/presentation/components/NeedImmediateRealNameAuthDialogKt$NeedImmediateRealNameAuthDialog$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,116:1\n118#2:117\n118#2:118\n*S KotlinDebug\n*F\n+ 1 NeedImmediateRealNameAuthDialog.kt\ncom/example/app/presentation/components/NeedImmediateRealNameAuthDialogKt$NeedImmediateRealNameAuthDialog$2\n*L\n47#1:117\n48#1:118\n*E\n"})
            final class DialogCardLambda extends Lambda implements Function2 {
               public DialogCardLambda() {
                  super(2);
               }

               @Override
               public Object invoke(Object o, Object o1) {
                  invoke((Composer) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
               }

               @FunctionKeyMeta(endOffset = 4692, key = -1402573353, startOffset = 1659)
               @Composable
               @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
               public final void invoke(Composer $composer, int $changed) {
                  // ($changed & 3) != 2 is false only when the low two bits of $changed are
                  // exactly 2. For example, 2 goes to the else branch, while 0, 1 or 3 builds the
                  // card.
                  if ($composer.z(($changed & 3) != 2, $changed & 1)) {
                     if (ComposerKt.G()) {
                        ComposerKt.Q(-1402573353, $changed, -1, "com.example.app.presentation.components.NeedImmediateRealNameAuthDialog.<anonymous> (NeedImmediateRealNameAuthDialog.kt:45)");
                     }

                     // The corner shape comes from RoundedCornerShapeKt.h(8). The elevation call
                     // gets 0 as its first value, and the colour call sets only
                     // colors.cardBackground, leaving the other three colours at 0L.
                     RoundedCornerShape cardShape = RoundedCornerShapeKt.h(8);
                     CardElevation cardElevation = CardDefaults.INSTANCE.c((float)0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, 6 | CardDefaults.b << 18, 62);
                     CardColors cardColors = CardDefaults.INSTANCE.b(colors.cardBackground, 0L, 0L, 0L, $composer, CardDefaults.b << 12, 14);
                     // CardContent receives the same colors and callbacks, and its key 1398298277
                     // matches the key in CardContent's FunctionKeyMeta.
                     CardKt.g(SizeKt.h(Modifier.Companion, 0.0F, 1, null), cardShape, cardColors, cardElevation, null, (Function3) ComposableLambdaKt.e(1398298277, true, new CardContent(colors, onLogout, onRealNameAuth), $composer, 54), $composer, 196614, 16);
                     if (ComposerKt.G()) {
                        ComposerKt.P();
                     }
                  } else {
                     $composer.g0();
                  }
               }
            }

            // DialogProperties gets false for its three boolean arguments and the onDismiss is the
            // no-op handler. This function therefore stops emitting the dialog only when it is
            // later called with show false. A new DialogCardLambda is created on each run of this
            // branch.
            DialogManagerKt.TrackedDialog((Function0) onDismiss, new DialogProperties(false, false, false, 4, null), 0L, (Function2) ComposableLambdaKt.e(-1402573353, true, new DialogCardLambda(), composer, 54), composer, 3126, 4);
            composer.o0();
         } else {
            composer.w0(1063215082);
            composer.o0();
         }

         if (ComposerKt.G()) {
            ComposerKt.P();
         }
      } else {
         composer.g0();
      }

      // After the group ends, a restart lambda is attached when a current scope exists. It
      // re-calls this function with the same show value, callbacks and $default, and passes
      // $changed | 1 through RecomposeScopeImplKt.a.
      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         boolean showValue = show;
         final class RecomposeLambda extends Lambda implements Function2 {
            public RecomposeLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int changed) {
               NeedImmediateRealNameAuthDialogKt.NeedImmediateRealNameAuthDialog(showValue, onLogout, onRealNameAuth, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
         }
         // Stores the restart lambda in field d of the scope cast to RecomposeScopeImpl, so a
         // scope of another class would throw ClassCastException here.
         RecomposeLambda restart = new RecomposeLambda();
         ((RecomposeScopeImpl) scope).d = restart;
      }
   }

   // A zero-argument handler whose invoke does nothing and returns Unit.INSTANCE. Its shared
   // INSTANCE serves as the dialog's dismiss handler.
   public static final class NoOpAction extends Lambda implements Function0 {
      public static final NoOpAction INSTANCE = new NoOpAction(0);

      public NoOpAction() {
         super(0);
      }

      @Override
      public Object invoke() {
         return Unit.INSTANCE;
      }

      public final void onDismiss() {
      }

      public NoOpAction(int arity) {
         super(arity);
      }
   }

   // Adapts the caller's onLogout into the Function0 the clickable modifier takes. invoke runs
   // onClick, which only calls the stored callback, and then returns Unit.INSTANCE.
   public static final class LogoutClick extends Lambda implements Function0 {
      public final Function0<Unit> $onLogout;

      public LogoutClick(Function0<Unit> onLogout) {
         super(0);
         this.$onLogout = onLogout;
      }

      @Override
      public Object invoke() {
         onClick();
         return Unit.INSTANCE;
      }

      public final void onClick() {
         this.$onLogout.invoke();
      }
   }

   // Has the same shape as LogoutClick, for onRealNameAuth. CardContent creates a new instance
   // only when the callback has changed or no handler is stored yet.
   public static final class RealNameAuthClick extends Lambda implements Function0 {
      public final Function0<Unit> $onRealNameAuth;

      public RealNameAuthClick(Function0<Unit> onRealNameAuth) {
         super(0);
         this.$onRealNameAuth = onRealNameAuth;
      }

      @Override
      public Object invoke() {
         onClick();
         return Unit.INSTANCE;
      }

      public final void onClick() {
         this.$onRealNameAuth.invoke();
      }
   }

   @SourceDebugExtension({"SMAP\nNeedImmediateRealNameAuthDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NeedImmediateRealNameAuthDialog.kt\ncom/example/app/presentation/components/NeedImmediateRealNameAuthDialogKt$NeedImmediateRealNameAuthDialog$2$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,116:1\n87#2:117\n84#2,9:118\n94#2:276\n81#3,6:127\n88#3,6:142\n81#3,6:164\n88#3,6:179\n81#3,6:201\n88#3,6:216\n96#3:225\n81#3,6:243\n88#3,6:258\n96#3:267\n96#3:271\n96#3:275\n402#4,9:133\n411#4:148\n402#4,9:170\n411#4:185\n402#4,9:207\n411#4,3:222\n402#4,9:249\n411#4,3:264\n412#4,2:269\n412#4,2:273\n118#5:149\n118#5:150\n118#5:151\n118#5:152\n118#5:153\n118#5:227\n99#6:154\n96#6,9:155\n106#6:272\n1047#7,6:186\n1047#7,6:228\n70#8:192\n68#8,8:193\n77#8:226\n70#8:234\n68#8,8:235\n77#8:268\n*S KotlinDebug\n*F\n+ 1 NeedImmediateRealNameAuthDialog.kt\ncom/example/app/presentation/components/NeedImmediateRealNameAuthDialogKt$NeedImmediateRealNameAuthDialog$2$1\n*L\n52#1:117\n52#1:118,9\n52#1:276\n52#1:127,6\n52#1:142,6\n77#1:164,6\n77#1:179,6\n82#1:201,6\n82#1:216,6\n82#1:225\n97#1:243,6\n97#1:258,6\n97#1:267\n77#1:271\n52#1:275\n52#1:133,9\n52#1:148\n77#1:170,9\n77#1:185\n82#1:207,9\n82#1:222,3\n97#1:249,9\n97#1:264,3\n77#1:269,2\n52#1:273,2\n61#1:149\n69#1:150\n73#1:151\n74#1:152\n80#1:153\n96#1:227\n77#1:154\n77#1:155,9\n77#1:272\n87#1:186,6\n102#1:228,6\n82#1:192\n82#1:193,8\n82#1:226\n97#1:234\n97#1:235,8\n97#1:268\n*E\n"})
   public static final class CardContent extends Lambda implements Function3 {
      public final ThemeColors $colors;
      public final Function0<Unit> $onLogout;
      public final Function0<Unit> $onRealNameAuth;

      public CardContent(ThemeColors colors, Function0<Unit> onLogout, Function0<Unit> onRealNameAuth) {
         super(3);
         this.$colors = colors;
         this.$onLogout = onLogout;
         this.$onRealNameAuth = onRealNameAuth;
      }

      @FunctionKeyMeta(endOffset = 4682, key = 1398298277, startOffset = 1962)
      @Composable
      @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
      public final void invoke(ColumnScope $this$Card, Composer $composer, int $changed) {
         Intrinsics.p($this$Card, "$this$Card");
         if ($composer.z(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.G()) {
               ComposerKt.Q(1398298277, $changed, -1, "com.example.app.presentation.components.NeedImmediateRealNameAuthDialog.<anonymous>.<anonymous> (NeedImmediateRealNameAuthDialog.kt:51)");
            }

            Alignment.Horizontal horizontalAlignment = Alignment.Companion.o;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(modifier, 0.0F, 1, null);
            ThemeColors colors = this.$colors;
            Function0<Unit> onLogout = this.$onLogout;
            Function0<Unit> onRealNameAuth = this.$onRealNameAuth;
            // The column's measure policy comes from Arrangement.d and the alignment above. The
            // key hash, locals and materialized modifier are gathered before the node is started,
            // because the updater steps below apply them.
            MeasurePolicy columnPolicy = ColumnKt.b(Arrangement.d, horizontalAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap columnLocals = $composer.D();
            Modifier columnMaterialized = ComposedModifierKt.n($composer, columnModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b_5;
            // If $composer.s() returns null, ComposablesKt.r() runs and throw null then raises
            // NullPointerException. The node steps below therefore run only when s() is non-null,
            // and the same guard repeats before the row and before each box.
            if ($composer.s() == null) {
               ComposablesKt.r();
               throw null;
            }

            $composer.Y();
            // Takes the j0 path with nodeFactory when $composer.m() is true and calls E otherwise.
            // The Updater steps that follow run on both paths.
            if ($composer.m()) {
               $composer.j0(nodeFactory);
            } else {
               $composer.E();
            }

            // Five setters run in a fixed order: measure policy, composition locals, key hash,
            // init, then modifier. The row and both boxes reuse these same setter references in
            // the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o($composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
            Updater.o($composer, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.k;
            Updater.l($composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o($composer, columnMaterialized, setModifier);
            String text = StringResources_androidKt.d(R.string.real_name_auth_title, $composer, 0);
            long fontSize = TextUnitKt.m(17);
            FontWeight fontWeight = FontWeight.y;
            long titleColor = colors.textPrimary;
            // The weight from FontWeight.y is kept in fontWeight and reused for both button
            // labels, while the message passes null for its weight.
            TextKt.t(text, PaddingKt.w(modifier, 0.0F, 16, 0.0F, 0.0F, 13, null), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 262056);
            fontSize = TextUnitKt.m(17);
            // titleColor is reused here and from now on holds colors.textSecondary for the
            // message.
            titleColor = colors.textSecondary;
            int centerAlign = TextAlign.e;
            float horizontalPadding = 32;
            // The message is a fixed string literal rather than a resource. It gets 32 horizontal
            // padding on both sides, 27 on top and TextAlign.e.
            TextKt.t("\u4e3a\u4fdd\u969c\u8d26\u53f7\u5b89\u5168\u4e0e\u5408\u89c4\u4f7f\u7528\uff0c\u8bf7\u60a8\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\u3002", SizeKt.h(PaddingKt.w(modifier, horizontalPadding, 27, horizontalPadding, 0.0F, 8, null), 0.0F, 1, null), titleColor, null, fontSize, null, null, null, 0L, null, new TextAlign(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 261096);
            Modifier dividerModifier = PaddingKt.w(modifier, 0.0F, 34, 0.0F, 0.0F, 13, null);
            float dividerThickness = 1;
            // dividerThickness 1 is reused for the second divider, which sits between the two
            // boxes.
            DividerKt.h(dividerModifier, dividerThickness, colors.divider, $composer, 54, 0);
            Modifier buttonRowModifier = SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), 56);
            // The row repeats the column's node steps, except that NodeUpdaters.setKeyHashAndInit
            // performs the key-hash and init steps in one call.
            MeasurePolicy rowPolicy = RowKt.e(Arrangement.b, Alignment.Companion.k, $composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap rowLocals = $composer.D();
            Modifier rowMaterialized = ComposedModifierKt.n($composer, buttonRowModifier);
            if ($composer.s() == null) {
               ComposablesKt.r();
               throw null;
            }

            $composer.Y();
            if ($composer.m()) {
               $composer.j0(nodeFactory);
            } else {
               $composer.E();
            }

            Updater.o($composer, rowPolicy, setMeasurePolicy);
            Updater.o($composer, rowLocals, setLocals);
            NodeUpdaters.setKeyHashAndInit(rowKeyHash, $composer, setKeyHash, $composer, initNode);
            Updater.o($composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment buttonAlignment = Alignment.Companion.f;
            // Both boxes apply RowScope.p with 1.0F to the bare modifier, so they are built alike
            // and differ only in their handler and label.
            Modifier logoutModifier = SizeKt.d(RowScope.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null);
            boolean logoutChanged = $composer.v0(onLogout);
            Object logoutClick = $composer.S();
            // The handler is rebuilt when logoutChanged is true or nothing is stored yet.
            // Otherwise the stored LogoutClick is reused, so the clickable modifier is not handed
            // a new object on every pass.
            if (logoutChanged || logoutClick == Composer.Companion.Empty) {
               logoutClick = new LogoutClick(onLogout);
               $composer.G(logoutClick);
            }

            Modifier logoutClickable = ClickableKt.s(logoutModifier, false, null, null, null, (Function0) logoutClick, 15, null);
            MeasurePolicy logoutBoxPolicy = BoxKt.k(buttonAlignment, false);
            int logoutKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap logoutLocals = $composer.D();
            Modifier logoutMaterialized = ComposedModifierKt.n($composer, logoutClickable);
            if ($composer.s() == null) {
               ComposablesKt.r();
               throw null;
            }

            $composer.Y();
            if ($composer.m()) {
               $composer.j0(nodeFactory);
            } else {
               $composer.E();
            }

            Updater.o($composer, logoutBoxPolicy, setMeasurePolicy);
            Updater.o($composer, logoutLocals, setLocals);
            NodeUpdaters.setKeyHashAndInit(logoutKeyHash, $composer, setKeyHash, $composer, initNode);
            Updater.o($composer, logoutMaterialized, setModifier);
            fontSize = TextUnitKt.m(17);
            // The logout label uses colors.textSecondary, and the real-name label below uses
            // colors.brand.primary with the same size and weight.
            TextKt.t("\u9000\u51fa\u767b\u5f55", null, colors.textSecondary, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262058);
            $composer.I();
            // Emission order sets the row's contents: the logout box, then this divider, then the
            // real-name box.
            DividerKt.k(null, dividerThickness, colors.divider, $composer, 48, 1);
            Modifier realNameModifier = SizeKt.d(RowScope.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null);
            boolean realNameChanged = $composer.v0(onRealNameAuth);
            Object realNameClick = $composer.S();
            // Follows the same reuse rule as the logout handler, keyed on realNameChanged.
            if (realNameChanged || realNameClick == Composer.Companion.Empty) {
               realNameClick = new RealNameAuthClick(onRealNameAuth);
               $composer.G(realNameClick);
            }

            Modifier realNameClickable = ClickableKt.s(realNameModifier, false, null, null, null, (Function0) realNameClick, 15, null);
            MeasurePolicy realNameBoxPolicy = BoxKt.k(buttonAlignment, false);
            int realNameKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap realNameLocals = $composer.D();
            Modifier realNameMaterialized = ComposedModifierKt.n($composer, realNameClickable);
            if ($composer.s() == null) {
               ComposablesKt.r();
               throw null;
            }

            $composer.Y();
            if ($composer.m()) {
               $composer.j0(nodeFactory);
            } else {
               $composer.E();
            }

            Updater.o($composer, realNameBoxPolicy, setMeasurePolicy);
            Updater.o($composer, realNameLocals, setLocals);
            NodeUpdaters.setKeyHashAndInit(realNameKeyHash, $composer, setKeyHash, $composer, initNode);
            Updater.o($composer, realNameMaterialized, setModifier);
            fontSize = TextUnitKt.m(17);
            TextKt.t("\u5b9e\u540d\u8ba4\u8bc1", null, colors.brand.primary, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262058);
            if (y10_2.a($composer)) {
               ComposerKt.P();
            }
         } else {
            // On this path none of the column, texts, dividers or clickable boxes are emitted.
            $composer.g0();
         }
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
         // Serves the untyped Function3 call by casting the scope and composer and unboxing the
         // flags through Number.intValue.
         this.invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
         return Unit.INSTANCE;
      }
   }
}
