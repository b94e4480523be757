/*
 * Creates a ViewTranslationRequest.Builder keyed by a view's AutofillId and a virtual child id, so
 * callers reach that platform constructor through one static method.
 */
package app.autofill;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationHelper {

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualId);
    }
}
