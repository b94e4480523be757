package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps a class-name string with a typed FreezeInfoViewModel field that starts null.
 */
@DaggerGenerated
@IdentifierNameString
public final class CodeVerifyRegistry {

  /**
   * Class name of the view model used as the lazy class key.
   */
  public static String viewModelClassName = "t30.g0";

  /**
   * Keeps the view model type referenced by the lazy class key.
   */
  @KeepFieldType
  public static FreezeInfoViewModel viewModel = null;
}
