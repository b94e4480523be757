/*
 * Caches the first page of two moment feeds, recommended and friends, as JSON strings in MmkvStore
 * under separate keys. Saving encodes the list with the shared JsonUtils.json and a list
 * serializer, and reading decodes it back the same way. Serialization errors in either direction
 * are logged through ErrorLogger under tag "JsonUtils" instead of propagating. A null read means
 * nothing usable is cached.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import app.util4.AppLogger;
import app.util4.JsonUtils;

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension(
   value = {"SMAP\nMomentFeedPageCacheStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MomentFeedPageCacheStore.kt\ncom/ydou/zhiliao/data/local/MomentFeedPageCacheStore\n+ 2 JsonUtils.kt\ncom/ydou/zhiliao/utils/JsonUtils\n+ 3 Json.kt\nkotlinx/serialization/json/Json\n*L\n1#1,32:1\n149#2,2:33\n151#2,3:36\n149#2,2:39\n151#2,3:42\n137#2,2:45\n139#2,3:48\n205#3:35\n205#3:41\n222#3:47\n*S KotlinDebug\n*F\n+ 1 MomentFeedPageCacheStore.kt\ncom/ydou/zhiliao/data/local/MomentFeedPageCacheStore\n*L\n12#1:33,2\n12#1:36,3\n20#1:39,2\n20#1:42,3\n29#1:45,2\n29#1:48,3\n12#1:35\n20#1:41\n29#1:47\n*E\n"}
)
@StabilityInferred(
   parameters = 1
)
public final class MomentFeedPageCacheStore {
   @NotNull
   public static final String recommendFirstPageKey = "moment_recommend_first_page";
   @NotNull
   public static final String friendsFirstPageKey = "moment_friends_first_page";
   public static final int $stable = 0;
   @NotNull
   public static final MomentFeedPageCacheStore INSTANCE;

   public MomentFeedPageCacheStore() {
   }

   @Nullable
   public final List<MomentRecommendEntity> getRecommendFirstPage() {
      return this.readPageList("moment_recommend_first_page");
   }

   // If encoding fails, an empty string is still written, which replaces any page previously
   // cached under this key.
   public final void saveRecommendFirstPage(@NotNull List<MomentRecommendEntity> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      MmkvStore store = MmkvStore.INSTANCE;
      String encoded;
      try {
         Json json = JsonUtils.json;
         encoded = json.encodeToString(new ArrayListSerializer<>(MomentRecommendEntity.Companion.serializer()), list);
      } catch (SerializationException e) {
         ErrorLogger.logErrorMessage("List serialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
         encoded = "";
      }

      store.putString("moment_recommend_first_page", encoded);
   }

   @Nullable
   public final List<MomentRecommendEntity> getFriendsFirstPage() {
      return this.readPageList("moment_friends_first_page");
   }

   // Same flow as saveRecommendFirstPage, writing the friends key instead.
   public final void saveFriendsFirstPage(@NotNull List<MomentRecommendEntity> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      MmkvStore store = MmkvStore.INSTANCE;
      String encoded;
      try {
         Json json = JsonUtils.json;
         encoded = json.encodeToString(new ArrayListSerializer<>(MomentRecommendEntity.Companion.serializer()), list);
      } catch (SerializationException e) {
         ErrorLogger.logErrorMessage("List serialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
         encoded = "";
      }

      store.putString("moment_friends_first_page", encoded);
   }

   // Returns null in three cases the caller cannot tell apart: the key was never written, the
   // stored JSON is the literal null, or decoding throws a SerializationException.
   public final List<MomentRecommendEntity> readPageList(String key) {
      MmkvStore store = MmkvStore.INSTANCE;
      // Checked first so that an absent key returns null without any decode attempt.
      if (!store.containsKey(key)) {
         return null;
      } else {
         String encoded = store.getString(key, "");

         try {
            Json json = JsonUtils.json;
            // getNullable lets a stored JSON null decode to null instead of failing.
            return json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(MomentRecommendEntity.Companion.serializer())), encoded);
         } catch (SerializationException e) {
            ErrorLogger.logErrorMessage("List deserialization failed: ", e.getMessage(), AppLogger.INSTANCE, "JsonUtils");
            return null;
         }
      }
   }

   static {
      MomentFeedPageCacheStore instance = new MomentFeedPageCacheStore();
      INSTANCE = instance;
   }
}
