/*
 * Declares the callbacks a library-internal component exposes for autofill and content capture:
 * building node info or finding an AutofillId for a virtual id, taking view structures, text
 * changes and removals, and flushing. It holds no state; any rule on call order lives in
 * implementations.
 */
package app.autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import androidx.annotation.RestrictTo;

import java.util.List;

import k5.f_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface AutofillEventSink {
    @Nullable
    f_2 createNodeInfo(@NotNull AutofillId autofillId, long virtualId);

    @Nullable
    AutofillId findAutofillId(long virtualId);

    void flush();

    void onAutofillIdRemoved(@NotNull AutofillId autofillId);

    void onProcessStructures(@NotNull List<ViewStructure> list);

    void onProvideStructure(@NotNull ViewStructure viewStructure);

    void removeVirtualIds(@NotNull long[] virtualIds);

    void setText(@NotNull AutofillId autofillId, @Nullable CharSequence charSequence);
}
