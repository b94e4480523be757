/*
 * Draws two filled sine waves that drift sideways and a fill level that rises with progress.
 * onSizeChanged builds one sine sample per pixel column. Each onDraw rotates that table by a
 * per-wave offset, draws a vertical line per column from the wave surface to the bottom, advances
 * the offsets and schedules the next frame. The surface sits initHeight plus progress times
 * endHeight above the wave shape. Two CountDownTimers drive progress: one toward a target and one
 * toward full, the second cancelling the first.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.CountDownTimer;
import android.view.View;

import app.facetracker.DisplayUtils;
import log.AppLog;
import math.MathUtils;

public class WaveView extends View
{
  public static final String TAG = "b";

  public int viewHeight;
  public int firstOffset;
  public int secondOffset;
  public int firstSpeed;
  public int secondSpeed;

  public float initHeight = 0.0F;

  public float endHeight;
  public float progress = 0.0F;

  public int pointCount;

  public float[] sineValues;
  public float[] firstWave;
  public float[] secondWave;
  public float angleStep;

  public Paint paint;
  public DrawFilter drawFilter;
  public CountDownTimer upAnimator;
  public CountDownTimer downAnimator;

  public WaveView(Context context)
  {
    super(context);

    // Per-frame offset steps in pixels; the second wave moves faster, so the two drift apart.
    this.firstSpeed = DisplayUtils.dpToPx(context, 6.0F);
    this.secondSpeed = DisplayUtils.dpToPx(context, 8.0F);

    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setColor(452984831);

    // Adds anti-alias and bitmap filtering (flags 1 and 2) to every draw on the canvas.
    this.drawFilter = new PaintFlagsDrawFilter(0, 3);
  }

  // Rotates the sine table by each wave's offset so the waves appear to move
  public final void shiftWaves()
  {
    if ((this.sineValues == null) || (this.firstWave == null) || (this.secondWave == null)) {
      AppLog.log(TAG, "mYPositions is null！");
      return;
    }

    // Copies the table rotated left by the offset. For example, with length 400 and offset 100,
    // entries 100..399 go to 0..299 and entries 0..99 go to 300..399.
    int n = this.sineValues.length - this.firstOffset;
    if (n > 0) {
      System.arraycopy(this.sineValues, this.firstOffset, this.firstWave, 0, n);
      System.arraycopy(this.sineValues, 0, this.firstWave, n, this.firstOffset);
    }

    n = this.sineValues.length - this.secondOffset;
    if (n > 0) {
      System.arraycopy(this.sineValues, this.secondOffset, this.secondWave, 0, n);
      System.arraycopy(this.sineValues, 0, this.secondWave, n, this.secondOffset);
    }
  }

  public void animateProgressTo(final int duration, final float target)
  {
    // Progress restarts from 0 and any earlier rising timer is not cancelled.
    this.progress = 0.0F;
    this.upAnimator = new CountDownTimer(duration, 10L)
    {
      public void onTick(long millisUntilFinished) {
        // Linear in elapsed time. For example, with duration 1000, target 0.5 and 400ms left,
        // progress = 0.5 * 600 / 1000 = 0.3.
        WaveView.this.setProgress(target * (duration - millisUntilFinished) / duration);
      }

      public void onFinish() {
        WaveView.this.setProgress(target);
      }

    };
    this.upAnimator.start();
  }

  public void animateToFull(final int duration, final FinishCallback callback)
  {
    // Stops the rising timer so two timers do not write progress at once.
    if (this.upAnimator != null) {
      this.upAnimator.cancel();
    }

    // Captured at start so the fill continues from where it is. For example, from 0.3 the
    // remaining 0.7 is covered linearly, giving 0.65 halfway through.
    final float current = this.progress;
    final float remaining = 1.0F - current;
    this.downAnimator = new CountDownTimer(duration, 10L)
    {
      public void onTick(long millisUntilFinished) {
        WaveView.this.setProgress(current + remaining * (duration - millisUntilFinished) / duration);
      }
      public void onFinish() {
        // The last tick may stop short of the end, so progress is set to exactly 1 before the
        // callback runs.
        WaveView.this.setProgress(1.0F);
        if (callback != null)
          callback.onFinish();
      }
    };
    this.downAnimator.start();
  }

  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    canvas.setDrawFilter(this.drawFilter);
    // Before the first onSizeChanged the arrays are null and pointCount is 0, so shiftWaves only
    // logs and the loop draws nothing.
    shiftWaves();

    for (int i = 0; i < this.pointCount; i++) {
      // The y-coordinate grows downward, so subtracting the wave value and the fill height moves
      // the top of each column up. With progress 1, the fill is raised by the full endHeight.
      canvas.drawLine(i, this.viewHeight - this.firstWave[i] - this.initHeight - this.progress * this.endHeight, i, this.viewHeight, this.paint);
      canvas.drawLine(i, this.viewHeight - this.secondWave[i] - this.initHeight - this.progress * this.endHeight, i, this.viewHeight, this.paint);
    }

    this.firstOffset += this.firstSpeed;
    this.secondOffset += this.secondSpeed;

    // Offsets reset to 0 instead of wrapping by the remainder. This keeps them below the table
    // length, so shiftWaves always has n > 0.
    if (this.firstOffset >= this.pointCount) {
      this.firstOffset = 0;
    }

    if (this.secondOffset >= this.pointCount) {
      this.secondOffset = 0;
    }

    // Requests the next frame from inside onDraw, so the view keeps animating as long as it is
    // drawn.
    postInvalidate();
  }

  public void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);

    // One sample per pixel column; all three arrays are reallocated on every size change.
    this.pointCount = w;
    this.viewHeight = h;
    this.sineValues = new float[w];
    this.firstWave = new float[w];
    this.secondWave = new float[w];

    // Spreads one full period of 2π across the width. For example, with w = 400 each column
    // advances about 0.0157 radians.
    this.angleStep = (float)(6.283185307179586D / w);

    for (int i = 0; i < this.pointCount; i++)
      this.sineValues[i] = ((float)MathUtils.sine(this.angleStep * i, 24.0D, 0.0D));
  }

  public void setEndHeight(float endHeight)
  {
    // Each setter triggers invalidate so the new height or progress shows on the next draw.
    this.endHeight = endHeight;
    invalidate();
  }

  public void setInitHeight(float initHeight)
  {
    this.initHeight = initHeight;
    invalidate();
  }

  public void setProgress(float progress)
  {
    this.progress = progress;
    invalidate();
  }

  public static abstract interface FinishCallback
  {
    public abstract void onFinish();
  }
}
