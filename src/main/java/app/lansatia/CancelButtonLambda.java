/*
 * Holds one shared three-argument function object for a RowScope slot: the untyped invoke casts
 * its arguments and calls the typed invoke, which passes a fixed label string to TextKt.t when the
 * composer check passes and calls g0() on the composer otherwise.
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

public final class CancelButtonLambda extends o0_2 implements q_2 {
  public static final CancelButtonLambda INSTANCE = new CancelButtonLambda(3);

  public CancelButtonLambda() {
    super(3);
  }

  public CancelButtonLambda(int i) {
    super(i);
  }

  @Override
  public Object invoke(Object arg0, Object arg1, Object arg2) {
    invoke((RowScope) arg0, (h0_2) arg1, ((Number) arg2).intValue());
    return y2_2.a;
  }
  @k0_2(
      key = -1670222748,
      startOffset = 16723,
      endOffset = 16821
  )
  @m3.q_2
  @y_2(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(RowScope $this$OutlinedButton, h0_2 $composer, int $changed) {
    // The mask 0x11 keeps bits 0 and 4, so a $changed of 16 masks to 16 and sends false, while 17
    // masks to 17 and sends true, with the low bit as the second argument.
    if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
      if (j0_2.G()) {
        j0_2.Q(-1670222748, $changed, -1, "com.example.shopapp.presentation.pages.profile.mall.record.ComposableSingletons$LansaTiaPageKt.lambda$-1670222748.<anonymous> (LansaTiaPage.kt:468)");
      }
      long f = b0_2.m(17);
      TextKt.t("取消", null, 0L, null, f, null, v0_2.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 262062);
      if (j0_2.G()) {
        j0_2.P();
      }
    }
    else {
      $composer.g0();
    }
  }
}
