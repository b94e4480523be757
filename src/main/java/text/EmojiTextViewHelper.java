/*
 * Connects a TextView to an EmojiHelper and forwards input filters, transformation methods,
 * all-caps and the enabled state to that helper or its impl. loadFromAttributes reads the
 * emojiCompatEnabled attribute and applies it through setEnabled.
 */
package text;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import annotation.NonNull;
import annotation.Nullable;
import appcompat.R;
import emoji.EmojiHelper;

public class EmojiTextViewHelper {
  @NonNull
  public final EmojiHelper helper;
  @NonNull
  public final TextView textView;

  public EmojiTextViewHelper(@NonNull TextView textView) {
    this.textView = textView;
    this.helper = new EmojiHelper(textView, false);
  }

  @NonNull
  public InputFilter[] filterInputs(@NonNull InputFilter[] inputFilters) {
    return this.helper.impl.getFilters(inputFilters);
  }

  public boolean isEnabled() {
    return this.helper.impl.isEnabled();
  }

  public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
    // defStyleRes is 0, so values come only from the attribute set, the default style attribute
    // and the theme.
    TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);

    boolean emojiEnabled;
    try {
      // A missing attribute counts as enabled, and the getBoolean fallback of true gives the same
      // result.
      if (a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
        emojiEnabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
      } else {
        emojiEnabled = true;
      }
    } finally {
      // Recycled in finally so the TypedArray is released even if reading throws; setEnabled runs
      // only after that.
      a.recycle();
    }

    setEnabled(emojiEnabled);
  }

  public void setAllCaps(boolean allCaps) {
    this.helper.setAllCaps(allCaps);
  }

  public void setEnabled(boolean enabled) {
    this.helper.setEnabled(enabled);
  }

  @Nullable
  public TransformationMethod wrapTransformationMethod(@Nullable TransformationMethod transformationMethod) {
    return this.helper.impl.wrapTransformationMethod(transformationMethod);
  }
}
