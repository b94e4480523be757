/*
 * Gives composables access to a ThemeViewModel through a composition local. Callers provide an
 * instance higher in the tree, and useThemeViewModel reads the nearest provided value. The local's
 * default lambda calls missingThemeViewModel, which throws.
 */
package app.viewmodel;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;

import m3.i9_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nThemeViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeViewModel.kt\ncom/example/app/presentation/viewmodel/ThemeViewModelKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,48:1\n75#2:49\n*S KotlinDebug\n*F\n+ 1 ThemeViewModel.kt\ncom/example/app/presentation/viewmodel/ThemeViewModelKt\n*L\n23#1:49\n*E\n")
public final class ThemeViewModelKt {

    // Has no usable default: the view model must be provided by the caller.
    @NotNull
    public static final ProvidableCompositionLocal<ThemeViewModel> themeViewModelLocal = new i9_2<>(new Function0<ThemeViewModel>() {
        @Override
        public final ThemeViewModel invoke() {
            ThemeViewModel viewModel;
            // The default lambda delegates to missingThemeViewModel, so it never returns a view
            // model.
            viewModel = ThemeViewModelKt.missingThemeViewModel();
            return viewModel;
        }
    }, 0);

    @NotNull
    public static final ProvidableCompositionLocal<ThemeViewModel> getThemeViewModelLocal() {
        return themeViewModelLocal;
    }

    public static final ThemeViewModel missingThemeViewModel() {
        // Always throws with a fixed message. The declared return type lets the default lambda
        // call this method in place of a value.
        throw new IllegalStateException("ThemeViewModel未提供，请在CompositionLocalProvider中初始化");
    }

    @FunctionKeyMeta(endOffset = 669, key = 31797522, startOffset = 600)
    @NotNull
    @Composable
    public static final ThemeViewModel useThemeViewModel(@Nullable Composer composer, int i) {
        // Trace events are emitted only while Compose tracing is in progress. The key passed here
        // matches the one in the FunctionKeyMeta annotation above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(31797522, i, -1, "com.example.app.presentation.viewmodel.useThemeViewModel (ThemeViewModel.kt:22)");
        }
        // Returns whatever the nearest provider supplied for themeViewModelLocal.
        ThemeViewModel themeViewModel = (ThemeViewModel) composer.consume(themeViewModelLocal);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return themeViewModel;
    }
}
