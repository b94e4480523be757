/*
 * Text transformation that shows a view's text in upper case, using the locale read from the
 * context's configuration at construction. The underlying text is not modified, and focus changes
 * are ignored.
 */
package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class UppercaseTransformationMethod implements TransformationMethod {
    public Locale mLocale;

    public UppercaseTransformationMethod(Context context) {
        // The locale is captured once, so this instance does not pick up a later configuration
        // change.
        this.mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null text passes through as null; the result is a plain String, so any spans in the
        // input are dropped.
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.mLocale);
        }
        return null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }
}
