/*
 * Same shape as FavoritesRepoHolder: one public, non-final static FavoritesViewModel slot and a
 * key string.
 */
package app.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoritesStateHolder {

    @KeepFieldType
    public static FavoritesViewModel viewModel;

    public static String keyName = "";
}
