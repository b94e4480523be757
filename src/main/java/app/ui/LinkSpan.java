/*
 * A clickable text span that forwards clicks to a supplied listener. It draws its text in a fixed
 * color with no underline and no shadow.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import k.p0_2;

public class LinkSpan extends ClickableSpan
{
  public View.OnClickListener clickListener;
  public int linkColor;

  public LinkSpan(View.OnClickListener clickListener, int linkColor)
  {
    this.clickListener = clickListener;
    this.linkColor = linkColor;
  }

  public void onClick(@p0_2 View view)
  {
    this.clickListener.onClick(view);
  }

  public void updateDrawState(@p0_2 TextPaint ds)
  {
    // The parent sets the default link color and underline first, and the next lines override
    // both.
    super.updateDrawState(ds);
    ds.setColor(this.linkColor);
    ds.setUnderlineText(false);
    ds.clearShadowLayer();
  }
}
