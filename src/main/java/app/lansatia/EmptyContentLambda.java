/*
 * Holds one shared two-argument function object whose typed invoke calls nothing between the
 * j0_2.Q and j0_2.P pair, and calls g0() on the composer when the flag check fails.
 */
package app.lansatia;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.o0_2;

import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.y_2;

public final class EmptyContentLambda extends o0_2 implements p_2 {
  public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(2);

  public EmptyContentLambda() {
    super(2);
  }

  public EmptyContentLambda(int i) {
    super(i);
  }

  @Override
  public Object invoke(Object arg0, Object arg1) {
    invoke((h0_2) arg0, ((Number) arg1).intValue());
    return y2_2.a;
  }
  @k0_2(
      key = -1464427810,
      startOffset = 5852,
      endOffset = 5854
  )
  @q_2
  @y_2(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(h0_2 $composer, int $force) {
    h0_2 $composer_1 = $composer;
    // Emits no content; only the trace markers run.
    if ($composer_1.z(($force & 3) != 2, $force & 1)) {
      if (j0_2.G()) {
        j0_2.Q(-1464427810, $force, -1, "com.example.shopapp.presentation.pages.profile.mall.record.ComposableSingletons$LansaTiaPageKt.lambda$-1464427810.<anonymous> (LansaTiaPage.kt:145)");
      }
      if (j0_2.G()) {
        j0_2.P();
      }
    }
    else {
      $composer_1.g0();
    }
  }
}
