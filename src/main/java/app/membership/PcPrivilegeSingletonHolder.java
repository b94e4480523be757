/*
 * Holds one static, assignable PcMembershipViewModel slot and a public, reassignable class-name
 * string.
 */
package app.membership;

import inject.DaggerGenerated;
import inject.SingletonHolder;
import inject.SingletonInstance;

@DaggerGenerated
@SingletonHolder
public final class PcPrivilegeSingletonHolder {
  @SingletonInstance
  public static PcMembershipViewModel INSTANCE;
  public static String className = "f30.c";
}
