package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps a class-name string and a typed field as a pair. Both point at FreezeCodeVerifyViewModel,
 * and the field starts null.
 */
@DaggerGenerated
@IdentifierNameString
public final class AccountAppealViewModelRegistry {

  /**
   * Class name of the view model used as the lazy class key.
   */
  public static String viewModelClassName = "t30.z";

  /**
   * Keeps the view model type referenced by the lazy class key.
   */
  @KeepFieldType
  public static FreezeCodeVerifyViewModel viewModel = null;
}
