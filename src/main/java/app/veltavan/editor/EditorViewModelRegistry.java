package app.veltavan.editor;

import t50.DaggerGenerated;
import t50.IdentifierNameString;
import t50.KeepFieldType;

/**
 * Holds the class name used as the lazy map key for the view model key set.
 */
@DaggerGenerated
@IdentifierNameString
public final class EditorViewModelRegistry {
  /**
   * Same string as EditorViewModelStore.targetClass; both name the lazily keyed class.
   */
  public static String targetClass = "k00.e";

  @KeepFieldType
  public static FenbeTraViewModel viewModel;
}
