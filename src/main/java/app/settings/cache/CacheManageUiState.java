/*
 * Holds a snapshot of a cache-management screen: a loading flag and two byte counts, with
 * equality, hashing and a readable string built from all three fields. Every field is final, so a
 * change means making a copy. copy$default lets callers change only some fields by passing a bit
 * mask. getTotalBytes adds the two counts each time it is called and does not store the sum.
 */
package app.settings.cache;

import e70.x_2;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class CacheManageUiState {
   public static final int STABLE = 0;
   public final long appCacheBytes;
   public final long chatMediaBytes;
   public final boolean isLoading;

   /**
    * Same as new CacheManageUiState(false, 0L, 0L): mask 7 sets bits 1, 2 and 4, so the mask
    * constructor replaces every argument with its default.
    */
   public CacheManageUiState() {
      this(false, 0L, 0L, 7, (x_2)null);
   }

   public CacheManageUiState(boolean isLoading, long appCacheBytes, long chatMediaBytes) {
      this.isLoading = isLoading;
      this.appCacheBytes = appCacheBytes;
      this.chatMediaBytes = chatMediaBytes;
   }

   /**
    * Each set bit in mask throws away the matching argument and uses its default: bit 1 makes
    * isLoading false, bit 2 makes appCacheBytes 0 and bit 4 makes chatMediaBytes 0. For example,
    * mask 2 keeps isLoading and chatMediaBytes but forces appCacheBytes to 0. marker is ignored.
    */
   public CacheManageUiState(boolean isLoading, long appCacheBytes, long chatMediaBytes, int mask, x_2 marker) {
      this((mask & 1) != 0 ? false : isLoading,
            (mask & 2) != 0 ? 0L : appCacheBytes,
            (mask & 4) != 0 ? 0L : chatMediaBytes);
   }

   /**
    * Here a set bit means keep the value from state, the opposite of the constructor's mask. For
    * example, mask 6 keeps both byte counts from state and takes only the passed isLoading.
    */
   public static CacheManageUiState copy$default(CacheManageUiState state, boolean isLoading, long appCacheBytes, long chatMediaBytes, int mask, Object marker) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         appCacheBytes = state.appCacheBytes;
      }

      if ((mask & 4) != 0) {
         chatMediaBytes = state.chatMediaBytes;
      }

      return state.copy(isLoading, appCacheBytes, chatMediaBytes);
   }

   public final boolean component1() {
      return this.isLoading;
   }

   public final long component2() {
      return this.appCacheBytes;
   }

   public final long component3() {
      return this.chatMediaBytes;
   }

   @l_2
   public final CacheManageUiState copy(boolean isLoading, long appCacheBytes, long chatMediaBytes) {
      return new CacheManageUiState(isLoading, appCacheBytes, chatMediaBytes);
   }

   /**
    * Fields are compared in the same order hashCode mixes them, stopping at the first difference;
    * the two methods must stay consistent.
    */
   @Override
   public boolean equals(@m_2 Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheManageUiState)) {
         return false;
      } else {
         CacheManageUiState state = (CacheManageUiState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.appCacheBytes != state.appCacheBytes) {
            return false;
         } else {
            return this.chatMediaBytes == state.chatMediaBytes;
         }
      }
   }

   public final long getAppCacheBytes() {
      return this.appCacheBytes;
   }

   public final long getChatMediaBytes() {
      return this.chatMediaBytes;
   }

   /**
    * There is no overflow check, so a sum past Long.MAX_VALUE wraps to a negative number.
    */
   public final long getTotalBytes() {
      return this.appCacheBytes + this.chatMediaBytes;
   }

   @Override
   public int hashCode() {
      int loadingHash = Boolean.hashCode(this.isLoading);
      int appCacheHash = Long.hashCode(this.appCacheBytes);
      return (loadingHash * 31 + appCacheHash) * 31 + Long.hashCode(this.chatMediaBytes);
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   @Override
   @l_2
   public String toString() {
      boolean loading = this.isLoading;
      long appCache = this.appCacheBytes;
      long chatMedia = this.chatMediaBytes;
      StringBuilder builder = new StringBuilder();
      builder.append("CacheManageUiState(isLoading=");
      builder.append(loading);
      builder.append(", appCacheBytes=");
      builder.append(appCache);
      builder.append(", chatMediaBytes=");
      builder.append(chatMedia);
      builder.append(")");
      return builder.toString();
   }
}
