/*
 * Same shape as CacheManagerHolder: a mutable static CacheManageViewModel slot and a fixed module
 * name.
 */
package app.settings.cache;

import t50.e_2;
import t50.j_2;
import t50.m_2;

@e_2
@j_2
public final class CacheManagerProvider {
   @m_2
   public static CacheManageViewModel cacheManager;
   public static String moduleName = "p30.d";
}
