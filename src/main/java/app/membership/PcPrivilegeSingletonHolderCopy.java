/*
 * Keeps a static, writable PcMembershipViewModel slot alongside a mutable class-name string, both
 * public to any caller.
 */
package app.membership;

import inject.DaggerGenerated;
import inject.SingletonHolder;
import inject.SingletonInstance;

@DaggerGenerated
@SingletonHolder
public final class PcPrivilegeSingletonHolderCopy {
  @SingletonInstance
  public static PcMembershipViewModel INSTANCE;
  public static String className = "f30.c";
}
