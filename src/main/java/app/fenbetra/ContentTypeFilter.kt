/*
 * Predicate object that is true only when an entity's contentType equals 1.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 判断条目的 contentType 是否为 1
internal object ContentTypeFilter : (VeltaVanEntity) -> Boolean {

    override fun invoke(entity: VeltaVanEntity): Boolean =
        entity.contentType == 1
}
