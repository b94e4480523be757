/*
 * A full-window confirmation dialog with an optional title, content and two buttons. Setters must
 * run before the first show, because onCreate reads the fields only once to fill and reveal the
 * views. The mode string decides which view holds which label. In mode "1" the yes view shows
 * confirmText and maps to onConfirm. In mode "2" the texts and callbacks are swapped. show briefly
 * makes the window unfocusable so the immersive flags apply before it takes focus.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import config.AppSettings;
import app.facetracker.DisplayUtils;
import com.talbezo.zhiliao.R;

public class ConfirmDialog extends Dialog implements android.view.View.OnClickListener
{
  public Context context;
  public String title;
  public String content;
  public String confirmText;
  public String cancelText;
  public String mode;
  public ConfirmDialog.ButtonListener listener;

  public ConfirmDialog(Context context) {
    super(context);
    this.context = context;
    // Mode "1" is the default, keeping yes as confirm and no as cancel.
    this.mode = "1";
  }

  public ConfirmDialog(Context context, String mode) {
    super(context);
    this.context = context;
    this.mode = mode;
  }

  public ConfirmDialog setCancelText(String cancelText)
  {
    this.cancelText = cancelText;
    return this;
  }

  // Immersive sticky mode with status and navigation bars hidden
  public final void applyImmersiveFlags(View decor) {
    decor.setSystemUiVisibility(5894);
  }

  public void setListener(ConfirmDialog.ButtonListener listener)
  {
    this.listener = listener;
  }

  public ConfirmDialog setConfirmText(String confirmText)
  {
    this.confirmText = confirmText;
    return this;
  }

  public ConfirmDialog setContent(String content) {
    this.content = content;
    return this;
  }

  public ConfirmDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  public void onClick(View v) {
    int i = v.getId();

    // The callback follows the text shown on the view, not its id. In mode "2" the yes view shows
    // cancelText, so it reports onCancel, mirroring the swap in onCreate.
    if (i == R.id.tv_yes) {
      if (this.mode.equals("1")) {
        this.listener.onConfirm();
      }
      else if (this.mode.equals("2")) {
        this.listener.onCancel();
      }

    }
    else if (i == R.id.tv_no) {
      if (this.mode.equals("1")) {
        this.listener.onCancel();
      }
      else if (this.mode.equals("2")) {
        this.listener.onConfirm();
      }

    }

    // The dialog closes after any click routed here, even when the mode is neither "1" nor "2" and
    // no callback fires.
    dismiss();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
    requestWindowFeature(1);

    setContentView(R.layout.dialog_confirm);

    LinearLayout layoutMainWrap = (LinearLayout)findViewById(R.id.layout_main_wrap);

    if (AppSettings.getInstance().getUiConfig().getThemeMode().equals("custom")) {
      layoutMainWrap.setBackgroundColor(this.context.getResources().getColor(R.color.dialog_background));
    }

    Window dialogWindow = getWindow();

    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // -1 is MATCH_PARENT, so the window fills the screen and the panel inside is sized by hand
    // below.
    lp.width = -1;
    lp.height = -1;
    dialogWindow.setAttributes(lp);

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layoutMainWrap.getLayoutParams();
    // Leaves a 48dp margin on each side. For example, on a 1080px display at density 3, 48dp is
    // 144px, so the width becomes 1080 - 288 = 792px.
    params.width = (getWindow().getWindowManager().getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(getContext(), 48.0F) * 2);
    layoutMainWrap.setLayoutParams(params);

    TextView tvTitle = (TextView)findViewById(R.id.tv_title);
    tvTitle.setText(this.title);

    TextView tvContent = (TextView)findViewById(R.id.tv_content);
    tvContent.setText(this.content);

    TextView tvYes = (TextView)findViewById(R.id.tv_yes);
    // Default labels from app settings. They stay only for a mode other than "1" or "2", since
    // both of those overwrite them with confirmText and cancelText.
    tvYes.setText(AppSettings.getInstance().getStrings().kyc_make_sure);

    TextView tvNo = (TextView)findViewById(R.id.tv_no);
    tvNo.setText(AppSettings.getInstance().getStrings().kyc_cancel);

    if (AppSettings.getInstance().getUiConfig().getThemeMode().equals("custom")) {
      tvYes.setTextColor(this.context.getResources().getColor(R.color.confirm_text));
      tvNo.setTextColor(this.context.getResources().getColor(R.color.cancel_text));
    }

    if ("1".equals(this.mode)) {
      tvYes.setText(this.confirmText);
      tvNo.setText(this.cancelText);
    }
    else if ("2".equals(this.mode)) {
      tvYes.setText(this.cancelText);
      tvNo.setText(this.confirmText);
    }

    LinearLayout.LayoutParams yesParam = (LinearLayout.LayoutParams)tvYes.getLayoutParams();
    LinearLayout.LayoutParams noParam = (LinearLayout.LayoutParams)tvNo.getLayoutParams();
    tvYes.setLayoutParams(yesParam);
    tvNo.setLayoutParams(noParam);

    tvNo.setOnClickListener(this);
    tvYes.setOnClickListener(this);

    // Everything is hidden first and then shown only when its text is non-null. Visibility of each
    // button follows confirmText or cancelText, not the mode or the label it ends up showing.
    tvTitle.setVisibility(View.GONE);
    tvContent.setVisibility(View.GONE);
    tvYes.setVisibility(View.GONE);
    tvNo.setVisibility(View.GONE);

    if (this.title != null) {
      tvTitle.setVisibility(View.VISIBLE);
    }
    if (this.content != null) {
      tvContent.setVisibility(View.VISIBLE);
    }

    if (this.confirmText != null) {
      tvYes.setVisibility(View.VISIBLE);
    }

    if (this.cancelText != null) {
      tvNo.setVisibility(View.VISIBLE);
    }

    // Touches outside do not close the dialog, so it only ends through a button or the back key.
    setCanceledOnTouchOutside(false);
  }

  public void show()
  {
    // Not focusable while showing so the system bars stay hidden
    getWindow().setFlags(8, 8);

    super.show();

    View decor = getWindow().getDecorView();
    applyImmersiveFlags(decor);

    // Focus is restored only after the decor view has the immersive flags, so the dialog can take
    // input again.
    getWindow().clearFlags(8);
  }

  public static abstract interface ButtonListener
  {
    public abstract void onConfirm();

    public abstract void onCancel();
  }
}
