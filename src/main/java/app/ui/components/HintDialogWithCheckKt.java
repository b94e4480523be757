/*
 * Shows a hint dialog with a checkbox while show is true and emits nothing otherwise. The function
 * holds a MutableState checked that starts from initialChecked, then passes it together with the
 * texts and callbacks to DialogCard, which builds a card whose body is CardContent. onCancel
 * serves both as the dialog's dismiss callback and as the cancel button's action, and onConfirm
 * receives the checked value. After each run, a Restart lambda is registered so the function can
 * be called again with the same arguments. isChecked and setChecked are the single read and write
 * path for the state.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.g4_2;
import androidx.compose.material3.h4_2;
import androidx.compose.material3.i4_2;
import androidx.compose.material3.n9_2;
import androidx.compose.material3.p4_2;
import androidx.compose.ui.Modifier;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;

import e70.Lambda;
import e70.SourceDebugExtension;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.MutableState;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nHintDialogWithCheck.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialogWithCheck.kt\ncom/ydou/zhiliao/presentation/components/HintDialogWithCheckKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,147:1\n75#2:148\n1047#3,6:149\n85#4:155\n117#4,2:156\n*S KotlinDebug\n*F\n+ 1 HintDialogWithCheck.kt\ncom/ydou/zhiliao/presentation/components/HintDialogWithCheckKt\n*L\n45#1:148\n46#1:149,6\n46#1:155\n46#1:156,2\n*E\n")
public final class HintDialogWithCheckKt {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @FunctionKeyMeta(
      key = -1853317227,
      startOffset = 1523,
      endOffset = 6072
   )
   public static final void HintDialogWithCheck(boolean show, @NotNull String content, @NotNull String checkText, boolean initialChecked, @NotNull Function0<Unit> onCancel, @NotNull Function1<? super Boolean, Unit> onConfirm, @Nullable Composer $composer, int $changed, int $default) {
      Composer composer = $composer.p(-1853317227);
      int $dirty = $changed;
      // Bit 1 of $default marks show as omitted. $dirty then gets 6 in show's flag bits, and c is
      // not called.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // Otherwise c(show) selects 4 or 2. Each later parameter has its own pair of values, each
         // shifted by three bits: 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536.
         $dirty = (composer.c(show) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.v0(content) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.v0(checkText) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.c(initialChecked) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         // The two callbacks are checked with U, while the strings are checked with v0.
         $dirty |= composer.U(onCancel) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= composer.U(onConfirm) ? 131072 : 65536;
      }

      // 74899 is bit 0 plus the lower value of every parameter's pair (2, 16, 128, 1024, 8192,
      // 65536), and 74898 is that same sum without bit 0. So z gets false only when every
      // parameter chose its lower value and bit 0 is clear.
      if (composer.z(($dirty & 74899) != 74898, $dirty & 1)) {
         // Defaults are applied only inside the running branch, which gives show and
         // initialChecked the value false when they are omitted.
         if (($default & 1) != 0) {
            show = false;
         }

         if (($default & 8) != 0) {
            initialChecked = false;
         }

         if (ComposerKt.G()) {
            ComposerKt.Q(-1853317227, $dirty, -1, "com.talbezo.zhiliao.presentation.components.HintDialogWithCheck (HintDialogWithCheck.kt:43)");
         }

         ThemeColors colors = composer.Z(ThemeKt.getLocalColors());
         // invalid depends only on show's bits being 4. A change to initialChecked alone therefore
         // keeps whatever value S returned.
         boolean invalid = ($dirty & 14) == 4;
         Object rememberedValue = composer.S();
         if (!invalid) {
            if (rememberedValue == Composer.Companion.b) {
               rememberedValue = n9_2.a(initialChecked, null, 2, null, composer);
            }
         } else {
            rememberedValue = n9_2.a(initialChecked, null, 2, null, composer);
         }

         MutableState checked = (MutableState) rememberedValue;
         // Each branch opens with w0 using its own key and closes with o0, so the two branches
         // stay distinct.
         if (show) {
            composer.w0(-368456583);
            // DialogCard is the dialog content. It builds a card with shape u2.o_2.h(8),
            // cardBackground colors and default elevation, and uses CardContent as the card's
            // body.
            @SourceDebugExtension("SMAP\nHintDialogWithCheck.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialogWithCheck.kt\ncom/ydou/zhiliao/presentation/components/HintDialogWithCheckKt$HintDialogWithCheck$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,147:1\n118#2:148\n118#2:149\n*S KotlinDebug\n*F\n+ 1 HintDialogWithCheck.kt\ncom/ydou/zhiliao/presentation/components/HintDialogWithCheckKt$HintDialogWithCheck$1\n*L\n57#1:148\n58#1:149\n*E\n")
            final class DialogCard extends Lambda implements Function2 {
               public DialogCard() {
                  super(2);
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.a;
               }

               @Composable
               @ComposableTarget(
                  applier = "androidx.compose.ui.UiComposable"
               )
               @FunctionKeyMeta(
                  key = -642906572,
                  startOffset = 2079,
                  endOffset = 6064
               )
               public final void invoke(Composer dialogComposer, int changed) {
                  // The body is skipped, and g0 runs instead, when changed has the 2 bit set and
                  // the 1 bit clear.
                  if (dialogComposer.z((changed & 3) != 2, changed & 1)) {
                     if (ComposerKt.G()) {
                        ComposerKt.Q(-642906572, changed, -1, "com.talbezo.zhiliao.presentation.components.HintDialogWithCheck.<anonymous> (HintDialogWithCheck.kt:55)");
                     }

                     u2.n_2 shape = u2.o_2.h(8);
                     h4_2 cardDefaults = h4_2.a;
                     int defaultsFlags = h4_2.b;
                     i4_2 elevation = cardDefaults.c(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, dialogComposer, defaultsFlags << 18 | 6, 62);
                     g4_2 cardColors = cardDefaults.b(colors.cardBackground, 0L, 0L, 0L, dialogComposer, defaultsFlags << 12, 14);
                     // CardContent is wrapped under key 1308609154, which matches its own
                     // FunctionKeyMeta key.
                     p4_2.g(s9_2.h(Modifier.q0, 0.0F, 1, null), shape, cardColors, elevation, null, (Function3) ComposableLambdaKt.e(1308609154, true, new CardContent(colors, content, checked, checkText, onCancel, onConfirm), dialogComposer, 54), dialogComposer, 196614, 16);
                     if (ComposerKt.G()) {
                        ComposerKt.P();
                     }

                     return;
                  }

                  dialogComposer.g0();
               }
            }
            // $dirty >> 12 & 14 moves onCancel's 16384/8192 flags down to 4/2, where they are ORed
            // with 3120. For example, 16384 >> 12 is 4.
            TrackedDialogKt.TrackedDialog(onCancel, new j6.l_2(true, true, false, 4, null), 0L, (Function2) ComposableLambdaKt.e(-642906572, true, new DialogCard(), composer, 54), composer, $dirty >> 12 & 14 | 3120, 4);
            composer.o0();
         } else {
            composer.w0(-364408851);
            composer.o0();
         }

         if (ComposerKt.G()) {
            ComposerKt.P();
         }
      } else {
         composer.g0();
      }

      // show and initialChecked are reassigned above, so they cannot be captured by the local
      // Restart class, and these effectively final copies are captured instead.
      boolean showValue = show;
      boolean initialCheckedValue = initialChecked;
      // When t returns null, no restart lambda is registered.
      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         // Re-runs this composable with the same arguments on recomposition.
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.a;
            }

            public final void invoke(Composer restartComposer, int changed) {
               // The original $changed with bit 1 set and the unchanged $default are passed, so
               // parameters that were omitted remain defaulted on the restart.
               HintDialogWithCheckKt.HintDialogWithCheck(showValue, content, checkText, initialCheckedValue, onCancel, onConfirm, restartComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
         }
         Restart restart = new Restart();
         ((RecomposeScopeImpl) scope).d = restart;
      }

   }

   public static final boolean isChecked(MutableState<Boolean> $checked$delegate) {
      // Unboxing throws NullPointerException if the state holds null.
      return $checked$delegate.getValue().booleanValue();
   }

   public static final void setChecked(MutableState<Boolean> $checked$delegate, boolean value) {
      $checked$delegate.setValue(value);
   }

   // Raw-typed accessors for the checked state.
   public static final boolean readChecked(MutableState $checked$delegate) {
      // The raw MutableState is passed to the generic method through unchecked conversion.
      return isChecked($checked$delegate);
   }

   public static final void writeChecked(MutableState $checked$delegate, boolean value) {
      setChecked($checked$delegate, value);
   }
}
