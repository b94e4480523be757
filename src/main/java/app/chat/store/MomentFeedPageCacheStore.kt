package app.chat.store

import app.util4.JsonUtils
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

/** The first page of the recommend and friends feeds, kept in MMKV so a failed load can show it. */
object MomentFeedPageCacheStore {
    // Each key holds one cached first page as a JSON array of MomentRecommendEntity.
    const val recommendFirstPageKey = "moment_recommend_first_page"
    const val friendsFirstPageKey = "moment_friends_first_page"

    fun getRecommendFirstPage(): List<MomentRecommendEntity>? = readPageList(recommendFirstPageKey)

    fun saveRecommendFirstPage(list: List<MomentRecommendEntity>) = savePageList(recommendFirstPageKey, list)

    fun getFriendsFirstPage(): List<MomentRecommendEntity>? = readPageList(friendsFirstPageKey)

    fun saveFriendsFirstPage(list: List<MomentRecommendEntity>) = savePageList(friendsFirstPageKey, list)

    private fun savePageList(key: String, list: List<MomentRecommendEntity>) {
        // After a failure an empty string is stored. readPageList then fails to decode it and
        // returns null.
        val encoded = try {
            JsonUtils.json.encodeToString(ListSerializer(MomentRecommendEntity.serializer()), list)
        } catch (e: SerializationException) {
            ""
        }
        MmkvStore.putString(key, encoded)
    }

    // Returns null when the key is absent, when the stored JSON is null, or when decoding fails. A
    // stored empty array returns an empty list, so callers can tell a cached empty page from no
    // cache.
    inline fun <reified T> readPageList(key: String): List<T>? {
        if (!MmkvStore.containsKey(key)) return null
        val encoded = MmkvStore.getString(key, "")
        return try {
            // The nullable type lets a stored "null" decode to null instead of failing.
            JsonUtils.json.decodeFromString<List<T>?>(encoded)
        } catch (e: SerializationException) {
            // The undecodable entry stays stored until the next save overwrites it.
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
