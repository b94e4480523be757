/*
 * Returns an entity's imageUrl, or null when it is missing or blank, so mapNotNull callers drop
 * it.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

object ImageUrlSelector : (VeltaVanEntity) -> String? {
    override fun invoke(entity: VeltaVanEntity): String? {
        val url = entity.imageUrl

        return if (!url.isNullOrBlank()) url else null
    }
}
