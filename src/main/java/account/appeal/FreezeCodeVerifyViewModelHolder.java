package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same string and field type as FreezeInfoViewModelHolder; the field starts null.
 */
@DaggerGenerated
@IdentifierNameString
public final class FreezeCodeVerifyViewModelHolder {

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
