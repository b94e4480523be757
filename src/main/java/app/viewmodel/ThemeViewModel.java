/*
 * Holds the theme mode and font scale as Compose state. Both values are read from MmkvStore at
 * construction, and each setter writes its value back. Each value is exposed twice over the same
 * state object: a read-only State for readers, and a MutableState that only the setters here
 * write.
 */
package app.viewmodel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.chat.store.MmkvStore;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class ThemeViewModel extends ViewModel {
    public static final int $stable = 8;

    @NotNull
    public final State<Float> fontScale;

    @NotNull
    public final MutableState<Float> fontScaleState;

    @NotNull
    public final State<ThemeMode> themeMode;

    @NotNull
    public final MutableState<ThemeMode> themeModeState;

    @Inject
    public ThemeViewModel() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // Reads "theme_mode" with the default "LIGHT". valueOf throws IllegalArgumentException if
        // the stored text names no ThemeMode constant.
        MutableState<ThemeMode> themeState = SnapshotStateKt.mutableStateOf$default(ThemeMode.valueOf(mmkvStore.getString("theme_mode", "LIGHT")), null, 2, null);
        this.themeModeState = themeState;
        this.themeMode = themeState;
        // The font scale falls back to 1.0 when "font_scale" has never been stored.
        MutableState<Float> scaleState = SnapshotStateKt.mutableStateOf$default(Float.valueOf(mmkvStore.getFloat("font_scale", 1.0f)), null, 2, null);
        this.fontScaleState = scaleState;
        this.fontScale = scaleState;
    }

    @NotNull
    public final State<Float> getFontScale() {
        return this.fontScale;
    }

    @NotNull
    public final State<ThemeMode> getThemeMode() {
        return this.themeMode;
    }

    public final void setFontScale(float scale) {
        // The in-memory state changes first. The stored copy is what the next ThemeViewModel
        // starts from.
        this.fontScaleState.setValue(Float.valueOf(scale));
        MmkvStore.INSTANCE.putFloat("font_scale", scale);
    }

    public final void setThemeMode(@NotNull ThemeMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.themeModeState.setValue(mode);
        // Stores the constant's name, which the constructor turns back into the enum with valueOf.
        MmkvStore.INSTANCE.putString("theme_mode", mode.name());
    }
}
