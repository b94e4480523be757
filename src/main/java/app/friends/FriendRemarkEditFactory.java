/*
 * A Dagger Factory whose get() creates a fresh FriendRemarkEditViewModel with its no-argument
 * constructor each time, while create() hands out one shared factory object.
 */
package app.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class FriendRemarkEditFactory implements Factory<FriendRemarkEditViewModel> {
  @Override
  public FriendRemarkEditViewModel get() {
    return newInstance();
  }

  public static FriendRemarkEditFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendRemarkEditViewModel newInstance() {
    return new FriendRemarkEditViewModel();
  }

  // Java loads this holder class on the first create() call, and the single factory is built at
  // that point.
  public static final class InstanceHolder {
    public static final FriendRemarkEditFactory INSTANCE = new FriendRemarkEditFactory();
  }
}
