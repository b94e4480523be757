package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Pairs a class-name string with a typed AccountAppealViewModel field that starts null.
 */
@DaggerGenerated
@IdentifierNameString
public final class FreezeInfoViewModelHolder {

  /**
   * Class name of the view model used as the lazy class key.
   */
  public static String viewModelClassName = "t30.c";

  /**
   * Keeps the view model type referenced by the lazy class key.
   */
  @KeepFieldType
  public static AccountAppealViewModel viewModel = null;
}
