package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import app.core2.Resources2;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;

import e70.Lambda;
import e70.SourceDebugExtension;

import h5.ComposeUiNode;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.MutableState;
import m3.Updater;

import ui.theme.ThemeColors;

import unnamed.LayoutNodeUpdates;

import app.util4.ModifierUtilsKt;

@SourceDebugExtension("SMAP\nHintDialogWithCheck.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialogWithCheck.kt\ncom/ydou/zhiliao/presentation/components/HintDialogWithCheckKt$HintDialogWithCheck$1$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,147:1\n87#2:148\n84#2,9:149\n94#2:354\n81#3,6:158\n88#3,6:173\n81#3,6:195\n88#3,6:210\n96#3:227\n81#3,6:242\n88#3,6:257\n81#3,6:279\n88#3,6:294\n96#3:303\n81#3,6:321\n88#3,6:336\n96#3:345\n96#3:349\n96#3:353\n402#4,9:164\n411#4:179\n402#4,9:201\n411#4:216\n412#4,2:225\n402#4,9:248\n411#4:263\n402#4,9:285\n411#4,3:300\n402#4,9:327\n411#4,3:342\n412#4,2:347\n412#4,2:351\n118#5:180\n118#5:181\n118#5:182\n118#5:223\n118#5:224\n118#5:229\n118#5:230\n118#5:231\n118#5:305\n1047#6,6:183\n1047#6,6:217\n1047#6,6:264\n1047#6,6:306\n99#7,6:189\n106#7:228\n99#7:232\n96#7,9:233\n106#7:350\n70#8:270\n68#8,8:271\n77#8:304\n70#8:312\n68#8,8:313\n77#8:346\n*S KotlinDebug\n*F\n+ 1 HintDialogWithCheck.kt\ncom/ydou/zhiliao/presentation/components/HintDialogWithCheckKt$HintDialogWithCheck$1$1\n*L\n62#1:148\n62#1:149,9\n62#1:354\n62#1:158,6\n62#1:173,6\n82#1:195,6\n82#1:210,6\n82#1:227\n107#1:242,6\n107#1:257,6\n112#1:279,6\n112#1:294,6\n112#1:303\n127#1:321,6\n127#1:336,6\n127#1:345\n107#1:349\n62#1:353\n62#1:164,9\n62#1:179\n82#1:201,9\n82#1:216\n82#1:225,2\n107#1:248,9\n107#1:263\n112#1:285,9\n112#1:300,3\n127#1:327,9\n127#1:342,3\n107#1:347,2\n62#1:351,2\n71#1:180\n79#1:181\n86#1:182\n93#1:223\n99#1:224\n103#1:229\n104#1:230\n110#1:231\n126#1:305\n88#1:183,6\n92#1:217,6\n117#1:264,6\n132#1:306,6\n82#1:189,6\n82#1:228\n107#1:232\n107#1:233,9\n107#1:350\n112#1:270\n112#1:271,8\n112#1:304\n127#1:312\n127#1:313,8\n127#1:346\n*E\n")
public final class CardContent extends Lambda implements Function3 {
   public final ThemeColors colors;
   public final String content;
   // Written by the row's toggle and the checkbox's change action, and read by the checkbox and
   // the confirm action.
   public final MutableState<Boolean> checked;
   public final String checkText;
   // Wrapped in DismissAction and attached to the left button.
   public final Function0<Unit> onCancel;
   // Called through ConfirmAction with the value of checked at the moment the right button fires.
   public final Function1<Boolean, Unit> onConfirm;

   // super(3) gives the lambda the arity of Function3, matching invoke's scope, composer and
   // change-flag arguments.
   public CardContent(ThemeColors colors, String content, MutableState<Boolean> checked, String checkText, Function0<Unit> onCancel, Function1<? super Boolean, Unit> onConfirm) {
      super(3);
      this.colors = colors;
      this.content = content;
      this.checked = checked;
      this.checkText = checkText;
      this.onCancel = onCancel;
      // The wildcard parameter type is narrowed with an unchecked cast so the field can be invoked
      // directly with a Boolean.
      this.onConfirm = (Function1<Boolean, Unit>) onConfirm;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @FunctionKeyMeta(
      key = 1308609154,
      startOffset = 2384,
      endOffset = 6054
   )
   public final void Content(androidx.compose.foundation.layout.s0_2 $this$Card, Composer $composer, int $changed) {
      // The first argument to z is false only when $changed has the 16 bit set and the 1 bit
      // clear. For example, $changed = 16 gives 16 & 17 = 16, so the whole body is skipped and
      // only g0 runs at the end. The values 17 or 1 give true.
      if ($composer.z(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.G()) {
            // The key 1308609154 is the same one declared in FunctionKeyMeta and the one
            // DialogCard uses when it wraps this lambda.
            ComposerKt.Q(1308609154, $changed, -1, "com.talbezo.zhiliao.presentation.components.HintDialogWithCheck.<anonymous>.<anonymous> (HintDialogWithCheck.kt:61)");
         }

         androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.o;
         Modifier.Companion companion = Modifier.q0;
         Modifier columnModifier = s9_2.h(companion, 0.0F, 1, null);
         // The fields are copied to locals so that every child below and every remembered action
         // is built from the same values during this pass.
         ThemeColors colors = this.colors;
         String content = this.content;
         MutableState<Boolean> checked = this.checked;
         String checkText = this.checkText;
         Function0<Unit> onCancel = this.onCancel;
         Function1<Boolean, Unit> onConfirm = this.onConfirm;
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.p0_2.b(androidx.compose.foundation.layout.t_2.d, horizontalAlignment, $composer, 48);
         // Long.hashCode folds the long into an int by XOR of its high and low 32 bits. A value
         // below 2^32 therefore comes out unchanged.
         int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
         CompositionLocalMap localMap = $composer.D();
         Modifier materialized = androidx.compose.ui.n_2.n($composer, columnModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
         // If s returns null, ComposablesKt.r is called, and the throw null after it raises a
         // NullPointerException should r return, so no node is built past this point.
         if ($composer.s() == null) {
            ComposablesKt.r();
            throw null;
         }

         $composer.Y();
         // m selects j0 with the constructor or E, and the same branch is repeated for each of the
         // five nodes.
         if ($composer.m()) {
            $composer.j0(constructor);
         } else {
            $composer.E();
         }

         // The four setter functions and applyToNode are fetched once here and reused for the row,
         // the buttons row and both button boxes.
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
         Updater.o($composer, columnPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
         Updater.o($composer, localMap, setLocalMap);
         // The int key hash is boxed, because the setter is typed as a Function2 over Integer.
         Integer hashValue = compositeKeyHash;
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
         Updater.o($composer, hashValue, setCompositeKeyHash);
         Function1<ComposeUiNode, Unit> applyToNode = ComposeUiNode.Companion.k;
         Updater.l($composer, applyToNode);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
         Updater.o($composer, materialized, setModifier);
         // The title text comes from Resources2.StringIds.hintTitle, while the body text is the
         // content argument as given.
         String title = m5.i_2.d(Resources2.StringIds.hintTitle, $composer, 0);
         long titleSize = f6.b0_2.m(17);
         // boldWeight is reused for the cancel and confirm labels, so all three of these texts
         // share one weight.
         u5.v0_2 boldWeight = u5.v0_2.y;
         long titleColor = colors.titleText;
         // The title uses colors.titleText, while the content and cancel label both use
         // colors.bodyText.
         g60_2.t(title, c8_2.w(companion, 0.0F, 16, 0.0F, 0.0F, 13, null), titleColor, null, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 262056);
         long contentSize = f6.b0_2.m(17);
         long contentColor = colors.bodyText;
         int centerAlign = b6.l_2.e;
         // sidePadding is passed as both the first and third offsets to c8_2.w, so the content
         // gets equal values on either side.
         float sidePadding = 32;
         // centerAlign is wrapped in a new b6.l_2 on each pass and given only to the content text.
         g60_2.t(content, s9_2.h(c8_2.w(companion, sidePadding, 27, sidePadding, 0.0F, 8, null), 0.0F, 1, null), contentColor, null, contentSize, null, null, null, 0L, null, new b6.l_2(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 261096);
         androidx.compose.ui.e_2.c_2 verticalAlignment = androidx.compose.ui.e_2.a_2.l;
         androidx.compose.foundation.layout.t_2.f_2 rowArrangement = androidx.compose.foundation.layout.t_2.f;
         // The same padding of 8 is used for the row's offset and for the check label's first
         // offset.
         float padding = 8;
         Modifier rowModifier = s9_2.h(c8_2.w(companion, 0.0F, padding, 0.0F, 0.0F, 13, null), 0.0F, 1, null);
         // A new ToggleCheckAction is created only when v0 reports a difference for checked or S
         // yields the Composer.Companion.b marker. Otherwise the object S returns is reused, and
         // the same pattern guards all four actions in this method.
         boolean toggleInvalid = $composer.v0(checked);
         Object toggleAction = $composer.S();
         if (toggleInvalid || toggleAction == Composer.Companion.b) {
            toggleAction = new ToggleCheckAction(checked);
            $composer.G(toggleAction);
         }

         // The toggle action is attached to the whole row modifier, so it is bound to the row node
         // rather than to the checkbox alone.
         Modifier clickableRow = ModifierUtilsKt.clickable(rowModifier, (Function0) toggleAction);
         MeasurePolicy rowPolicy = b9_2.e(rowArrangement, verticalAlignment, $composer, 54);
         int rowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
         CompositionLocalMap rowLocalMap = $composer.D();
         Modifier rowMaterialized = androidx.compose.ui.n_2.n($composer, clickableRow);
         if ($composer.s() == null) {
            ComposablesKt.r();
            throw null;
         }

         $composer.Y();
         if ($composer.m()) {
            $composer.j0(constructor);
         } else {
            $composer.E();
         }

         Updater.o($composer, rowPolicy, setMeasurePolicy);
         Updater.o($composer, rowLocalMap, setLocalMap);
         // LayoutNodeUpdates.setKeyHash takes the place of the separate key-hash and applyToNode
         // calls made for the column.
         LayoutNodeUpdates.setKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer, applyToNode);
         Updater.o($composer, rowMaterialized, setModifier);
         // rowScope is taken here, but it is what both button modifiers pass to e9_2.p further
         // down.
         g9_2 rowScope = g9_2.a;
         // isChecked reads the state during composition, so each change to checked is followed by
         // a pass with the new box value.
         boolean isChecked = HintDialogWithCheckKt.isChecked(checked);
         boolean changeInvalid = $composer.v0(checked);
         Object checkedChangeAction = $composer.S();
         if (changeInvalid || checkedChangeAction == Composer.Companion.b) {
            checkedChangeAction = new CheckedChangeAction(checked);
            $composer.G(checkedChangeAction);
         }

         // The checkbox receives the current value and the change action. The remaining arguments
         // are fixed literals and do not depend on any field.
         CheckBoxKt.CheckBox(isChecked, (Function1) checkedChangeAction, false, 15, null, $composer, 3072, 20);
         // The check label is the only text that uses m(15) and colors.secondaryText. The title,
         // content and both button labels all use m(17).
         long checkTextSize = f6.b0_2.m(15);
         long checkTextColor = colors.secondaryText;
         g60_2.t(checkText, c8_2.w(companion, padding, 0.0F, 0.0F, 0.0F, 14, null), checkTextColor, null, checkTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24624, 0, 262120);
         // Matches the checkbox row's Y, so the divider and buttons row that follow come after the
         // row's children.
         $composer.I();
         Modifier dividerModifier = c8_2.w(companion, 0.0F, 24, 0.0F, 0.0F, 13, null);
         // thickness 1 and colors.divider are shared by the horizontal divider and the divider
         // between the buttons.
         float thickness = 1;
         be_2.h(dividerModifier, thickness, colors.divider, $composer, 54, 0);
         // The buttons row modifier gets the fixed value 56 through s9_2.i on top of the same base
         // used for the column.
         Modifier buttonsModifier = s9_2.i(s9_2.h(companion, 0.0F, 1, null), 56);
         MeasurePolicy buttonsPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, androidx.compose.ui.e_2.a_2.k, $composer, 0);
         int buttonsKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
         CompositionLocalMap buttonsLocalMap = $composer.D();
         Modifier buttonsMaterialized = androidx.compose.ui.n_2.n($composer, buttonsModifier);
         if ($composer.s() == null) {
            ComposablesKt.r();
            throw null;
         }

         $composer.Y();
         if ($composer.m()) {
            $composer.j0(constructor);
         } else {
            $composer.E();
         }

         Updater.o($composer, buttonsPolicy, setMeasurePolicy);
         Updater.o($composer, buttonsLocalMap, setLocalMap);
         LayoutNodeUpdates.setKeyHash(buttonsKeyHash, $composer, setCompositeKeyHash, $composer, applyToNode);
         Updater.o($composer, buttonsMaterialized, setModifier);
         androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;
         // Cancel and confirm are built with identical e9_2.p calls using the weight 1.0F, so
         // neither one is favored over the other.
         Modifier cancelModifier = s9_2.d(e9_2.p(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
         boolean cancelInvalid = $composer.v0(onCancel);
         Object cancelAction = $composer.S();
         // The cancel action is rebuilt only for a change in onCancel or when the marker is
         // present, so a change in checked leaves it alone.
         if (cancelInvalid || cancelAction == Composer.Companion.b) {
            cancelAction = new DismissAction(onCancel);
            $composer.G(cancelAction);
         }

         // w1_2.s binds cancelAction to the cancel box's modifier, making the whole box the target
         // rather than just its label.
         Modifier cancelClickable = w1_2.s(cancelModifier, false, null, null, null, (Function0) cancelAction, 15, null);
         // Both button boxes use the same c0_2.k policy built from center.
         MeasurePolicy cancelPolicy = androidx.compose.foundation.layout.c0_2.k(center, false);
         int cancelKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
         CompositionLocalMap cancelLocalMap = $composer.D();
         Modifier cancelMaterialized = androidx.compose.ui.n_2.n($composer, cancelClickable);
         if ($composer.s() == null) {
            ComposablesKt.r();
            throw null;
         }

         $composer.Y();
         if ($composer.m()) {
            $composer.j0(constructor);
         } else {
            $composer.E();
         }

         Updater.o($composer, cancelPolicy, setMeasurePolicy);
         Updater.o($composer, cancelLocalMap, setLocalMap);
         LayoutNodeUpdates.setKeyHash(cancelKeyHash, $composer, setCompositeKeyHash, $composer, applyToNode);
         Updater.o($composer, cancelMaterialized, setModifier);
         String cancelText = m5.i_2.d(Resources2.StringIds.cancel, $composer, 0);
         long cancelSize = f6.b0_2.m(17);
         g60_2.t(cancelText, null, colors.bodyText, null, cancelSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
         // Matches the cancel box's Y, so the divider that follows lies between the two boxes.
         $composer.I();
         // be_2.k is used here, whereas the divider above the buttons uses be_2.h.
         be_2.k(null, thickness, colors.divider, $composer, 48, 1);
         Modifier confirmModifier = s9_2.d(e9_2.p(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
         // The non-short-circuit | always calls v0 for both onConfirm and checked, even when the
         // first one already reports a change. A change in either value rebuilds ConfirmAction.
         boolean confirmInvalid = $composer.v0(onConfirm) | $composer.v0(checked);
         Object confirmAction = $composer.S();
         if (confirmInvalid || confirmAction == Composer.Companion.b) {
            confirmAction = new ConfirmAction(onConfirm, checked);
            $composer.G(confirmAction);
         }

         // The confirm action is bound to the whole confirm box, in the same way as cancel.
         Modifier confirmClickable = w1_2.s(confirmModifier, false, null, null, null, (Function0) confirmAction, 15, null);
         MeasurePolicy confirmPolicy = androidx.compose.foundation.layout.c0_2.k(center, false);
         int confirmKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
         CompositionLocalMap confirmLocalMap = $composer.D();
         Modifier confirmMaterialized = androidx.compose.ui.n_2.n($composer, confirmClickable);
         if ($composer.s() == null) {
            ComposablesKt.r();
            throw null;
         }

         $composer.Y();
         if ($composer.m()) {
            $composer.j0(constructor);
         } else {
            $composer.E();
         }

         Updater.o($composer, confirmPolicy, setMeasurePolicy);
         Updater.o($composer, confirmLocalMap, setLocalMap);
         LayoutNodeUpdates.setKeyHash(confirmKeyHash, $composer, setCompositeKeyHash, $composer, applyToNode);
         Updater.o($composer, confirmMaterialized, setModifier);
         String confirmText = m5.i_2.d(Resources2.StringIds.confirm, $composer, 0);
         long confirmSize = f6.b0_2.m(17);
         // The confirm label is the only text drawn in colors.accent.primary.
         g60_2.t(confirmText, null, colors.accent.primary, null, confirmSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
         $composer.I();
         $composer.I();
         $composer.I();
         // Paired with the Q trace call at the start, but here the guard is y10_2.a instead of
         // ComposerKt.G.
         if (y10_2.a($composer)) {
            ComposerKt.P();
         }

         return;
      }

      // Reached only when z returned false, and none of the nodes above are emitted.
      $composer.g0();
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casting and unboxing the arguments would throw if they were of the wrong type or if
      // changed were null.
      Content((androidx.compose.foundation.layout.s0_2) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.a;
   }
}
