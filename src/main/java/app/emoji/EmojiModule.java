/*
 * Declares two nested modules keyed to EmojiManageViewModel through v50.f_2. EmojiFeatureFlags
 * names r40.b_2, is listed by ActivityRetainedComponent and always reports true.
 * EmojiBindingModule names r40.f_2, is listed by ViewModelComponent and exposes the view model as
 * ViewModel.
 */
package app.emoji;

import androidx.lifecycle.ViewModel;

@e50.a_2(
    topLevelClass = EmojiManageViewModel.class
)
public final class EmojiModule {
  @n40.h_2
  @p40.e_2({r40.b_2.class})
  public static final class EmojiFeatureFlags {
    @n40.i_2
    @v50.d_2
    @v50.f_2(EmojiManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean isEnabled() {
      return true;
    }
  }

  @n40.h_2
  @p40.e_2({r40.f_2.class})
  public static abstract class EmojiBindingModule {
    @n40.a_2
    @v50.d_2
    @v50.f_2(EmojiManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract ViewModel bindViewModel(EmojiManageViewModel viewModel);
  }
}
