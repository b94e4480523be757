/*
 * Always supplies Boolean.TRUE through get(), because isEnabled is fixed to true. getInstance
 * hands out one shared object from a nested holder, though the public constructors can still
 * create more.
 */
package app.emoji;

@t50.a0_2
@t50.e_2
@t50.z_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class EmojiKeySetProvider implements t50.h_2 {
  public EmojiKeySetProvider() {
  }

  /**
   * The holder class is initialized on first use, so INSTANCE is created lazily and only once.
   */
  public static EmojiKeySetProvider getInstance() {
    return EmojiKeySetHolder.INSTANCE;
  }

  @Override
  public Object get() {
    return getKeyValue();
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getKeyValue() {
    return Boolean.valueOf(isEnabled());
  }

  public EmojiKeySetProvider(int i) {
  }

  public static final class EmojiKeySetHolder {
    public static final EmojiKeySetProvider INSTANCE = new EmojiKeySetProvider();
  }
}
