/*
 * Android drag shadow drawn by a draw block supplied by the caller. onProvideShadowMetrics turns
 * the packed size into pixel dimensions and puts the touch point at the centre. onDrawShadow runs
 * the draw block on the platform Canvas through a draw scope. Density, size and drawBlock are set
 * at construction and never change.
 */
package ui.draganddrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.graphics.f2_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.h0_2;

import c4.z0_2;

import d60.y2_2;

import e70.s1_2;

import f6.e_2;
import f6.x_2;

import le0.l_2;

@z0_2(parameters = 0)
@s1_2("SMAP\nComposeDragShadowBuilder.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComposeDragShadowBuilder.android.kt\nandroidx/compose/ui/draganddrop/ComposeDragShadowBuilder\n+ 2 Size.kt\nandroidx/compose/ui/geometry/Size\n+ 3 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 4 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 5 CanvasDrawScope.kt\nandroidx/compose/ui/graphics/drawscope/CanvasDrawScope\n*L\n1#1,59:1\n57#2:60\n61#2:63\n60#3:61\n70#3:64\n23#4:62\n23#4:65\n536#5,17:66\n*S KotlinDebug\n*F\n+ 1 ComposeDragShadowBuilder.android.kt\nandroidx/compose/ui/draganddrop/ComposeDragShadowBuilder\n*L\n42#1:60\n43#1:63\n42#1:61\n43#1:64\n42#1:62\n43#1:65\n50#1:66,17\n*E\n")
public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
   public static final int $stable = 8;
   @l_2
   public final e_2 density;
   public final long size;
   @l_2
   public final d70.l_2<s4.f_2, y2_2> drawBlock;

   public ComposeDragShadowBuilder(e_2 density, long size, d70.l_2<? super s4.f_2, y2_2> drawBlock) {
      this.density = density;
      this.size = size;
      this.drawBlock = (d70.l_2<s4.f_2, y2_2>)drawBlock;
   }

   public ComposeDragShadowBuilder(e_2 density, long size, d70.l_2 drawBlock, e70.x_2 marker) {
      this(density, size, drawBlock);
   }

   @Override
   public void onDrawShadow(@l_2 Canvas canvas) {
      // A new draw scope is made for each shadow draw, so nothing is shared between draws.
      s4.a_2 drawScope = new s4.a_2();
      e_2 density = this.density;
      long size = this.size;
      // Layout direction is always left-to-right, whatever the surrounding UI uses.
      x_2 layoutDirection = x_2.Ltr;
      f2_2 composeCanvas = h0_2.b(canvas);
      d70.l_2<s4.f_2, y2_2> drawBlock = this.drawBlock;
      // Point the scope at the shadow canvas while drawing, then restore its previous parameters
      s4.a_2.a_3 drawParams = drawScope.d;
      e_2 previousDensity = drawParams.a;
      x_2 previousLayoutDirection = drawParams.b;
      f2_2 previousCanvas = drawParams.c;
      long previousSize = drawParams.d;
      drawParams.a = density;
      drawParams.b = layoutDirection;
      drawParams.c = composeCanvas;
      drawParams.d = size;
      g0_2 androidCanvas = (g0_2)composeCanvas;
      // The block runs between androidCanvas.e() and r(). There is no finally block, so if the
      // block throws, r() and the parameter restore below are skipped.
      androidCanvas.e();
      drawBlock.invoke(drawScope);
      androidCanvas.r();
      s4.a_2.a_3 restoredParams = drawScope.d;
      restoredParams.a = previousDensity;
      restoredParams.b = previousLayoutDirection;
      restoredParams.c = previousCanvas;
      restoredParams.d = previousSize;
   }

   @Override
   public void onProvideShadowMetrics(@l_2 Point outShadowSize, @l_2 Point outShadowTouchPoint) {
      e_2 density = this.density;
      // The packed size holds the width in the high 32 bits and the height in the low 32 bits
      outShadowSize.set(density.l4(density.p8(Float.intBitsToFloat((int)(this.size >> 32)))),
            density.l4(density.p8(Float.intBitsToFloat((int)(this.size & 0xffffffffL)))));
      // This uses integer division: for a 101 by 51 shadow the touch point is (50, 25), the centre
      // rounded down.
      outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
   }
}
