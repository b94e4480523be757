/*
 * Holds one shared three-argument function object for a LazyItemScope slot. Its typed invoke
 * builds a modifier from Modifier.Companion, then sets up a single node with the measure policy
 * from BoxKt.k, the composition-local map, a key hash and that modifier. A ProgressIndicatorKt.F
 * call is the only child, placed before the node is closed with I().
 */
package app.lansatia;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.k0_2;

import d60.y2_2;

import d70.a_2;
import d70.q_2;

import e70.o0_2;
import e70.s1_2;

import h5.g_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

@s1_2("SMAP\nLansaTiaPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LansaTiaPage.kt\ncom/example/shopapp/presentation/pages/profile/mall/record/ComposableSingletons$LansaTiaPageKt$lambda$436175855$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,544:1\n118#2:545\n70#3:546\n68#3,8:547\n77#3:580\n81#4,6:555\n88#4,6:570\n96#4:579\n402#5,9:561\n411#5,3:576\n*S KotlinDebug\n*F\n+ 1 LansaTiaPage.kt\ncom/example/shopapp/presentation/pages/profile/mall/record/ComposableSingletons$LansaTiaPageKt$lambda$436175855$1\n*L\n285#1:545\n282#1:546\n282#1:547,8\n282#1:580\n282#1:555,6\n282#1:570,6\n282#1:579\n282#1:561,9\n282#1:576,3\n*E\n")
public final class ItemContentLambda extends o0_2 implements q_2 {
  public static final ItemContentLambda INSTANCE = new ItemContentLambda(3);

  public ItemContentLambda() {
    super(3);
  }

  public ItemContentLambda(int i) {
    super(i);
  }

  @Override
  public Object invoke(Object arg0, Object arg1, Object arg2) {
    invoke((LazyItemScope) arg0, (h0_2) arg1, ((Number) arg2).intValue());
    return y2_2.a;
  }
  @k0_2(
      key = 436175855,
      startOffset = 10630,
      endOffset = 11012
  )
  @m3.q_2
  @y_2(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(LazyItemScope $this$item, h0_2 $composer, int $changed) {
    if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
      if (j0_2.G()) {
        j0_2.Q(436175855, $changed, -1, "com.example.shopapp.presentation.pages.profile.mall.record.ComposableSingletons$LansaTiaPageKt.lambda$436175855.<anonymous> (LansaTiaPage.kt:281)");
      }
      Modifier $this$dp$iv = Modifier.Companion;
      // The int 10 becomes 10.0F and goes as the second argument to PaddingKt.u, whose first
      // argument is the result of SizeKt.h on Modifier.Companion.
      float f = (float) 10;
      Modifier padding = PaddingKt.u(SizeKt.h($this$dp$iv, 0.0F, 1, null), 0.0F, f, 1, null);
      // Inlined Box layout: measure policy, node creation and property updates.
      MeasurePolicy measurePolicy$iv = BoxKt.k(Alignment.Companion.f, false);
      // Long.hashCode folds the long from a0_2.l into an int as (int)(v ^ (v >>> 32)); for v =
      // 0x100000002 the halves 1 and 2 give 3.
      int compositeKeyHash$iv = Long.hashCode(a0_2.l($composer, 0));
      z0_2 currentCompositionLocalMap$iv = $composer.D();
      Modifier modifier$iv = ComposedModifierKt.n($composer, padding);
      a_2<g_2> factory$iv$iv = g_2.a_2.b_5;
      // Every step after this needs s() to be non-null; when it is null the method ends abruptly,
      // either inside a0_2.r() or at throw null, which raises a NullPointerException.
      if ($composer.s() == null) {
        a0_2.r();
        throw null;
      }
      // The node setup and the ProgressIndicatorKt.F call both run between Y() and the closing
      // I().
      $composer.Y();
      if ($composer.m()) {
        $composer.j0(factory$iv$iv);
      }
      else {
        $composer.E();
      }
      // Each u9_2 call pairs one value with its own g_2.a_2 key, in the order policy, local map,
      // key hash, then modifier, with u9_2.l on key k between hash and modifier.
      u9_2.o($composer, measurePolicy$iv, g_2.a_2.g_4);
      u9_2.o($composer, currentCompositionLocalMap$iv, g_2.a_2.f_4);
      u9_2.o($composer, compositeKeyHash$iv, g_2.a_2.j);
      u9_2.l($composer, g_2.a_2.k);
      u9_2.o($composer, modifier$iv, g_2.a_2.d_4);
      ProgressIndicatorKt.F(null, 0L, (float) 0, 0L, 0, 0.0F, $composer, 0, 63);
      $composer.I();
      if (j0_2.G()) {
        j0_2.P();
      }
    }
    else {
      $composer.g0();
    }
  }
}
