/*
 * Works like the cancel label object with its own label and key: the untyped invoke unpacks a
 * RowScope, a composer and a Number flag word, and the typed invoke passes its label to TextKt.t
 * or calls g0() when the check fails.
 */
package app.lansatia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.o0_2;

import f6.b0_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

import u5.v0_2;

public final class ConfirmButtonLambda extends o0_2 implements q_2 {
  public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda(3);

  public ConfirmButtonLambda() {
    super(3);
  }

  public ConfirmButtonLambda(int i) {
    super(i);
  }

  @Override
  public Object invoke(Object arg0, Object arg1, Object arg2) {
    // A third argument that is not a Number throws ClassCastException, and a null one throws
    // NullPointerException at intValue().
    invoke((RowScope) arg0, (h0_2) arg1, ((Number) arg2).intValue());
    return y2_2.a;
  }
  @k0_2(
      key = 1079098406,
      startOffset = 17316,
      endOffset = 17414
  )
  @m3.q_2
  @y_2(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(RowScope $this$Button, h0_2 $composer, int $changed) {
    // With a $changed of 0 the mask gives 0, not 16, so the first argument is true and the low bit
    // sent is 0.
    if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
      if (j0_2.G()) {
        j0_2.Q(1079098406, $changed, -1, "com.example.shopapp.presentation.pages.profile.mall.record.ComposableSingletons$LansaTiaPageKt.lambda$1079098406.<anonymous> (LansaTiaPage.kt:481)");
      }
      long f = b0_2.m(17);
      TextKt.t("确定", null, 0L, null, f, null, v0_2.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262062);
      if (j0_2.G()) {
        j0_2.P();
      }
    }
    else {
      $composer.g0();
    }
  }
}
