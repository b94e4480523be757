/*
 * A Dagger Factory that builds a new FriendGroupSelectViewModel through the no-argument
 * constructor on every get() call, while create() returns one shared factory.
 */
package app.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class FriendGroupSelectFactory implements Factory<FriendGroupSelectViewModel> {
  @Override
  public FriendGroupSelectViewModel get() {
    return newInstance();
  }

  public static FriendGroupSelectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendGroupSelectViewModel newInstance() {
    return new FriendGroupSelectViewModel();
  }

  // The single factory is built when InstanceHolder is first loaded, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final FriendGroupSelectFactory INSTANCE = new FriendGroupSelectFactory();
  }
}
