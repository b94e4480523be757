/*
 * A predicate that is true only for entities whose contentType equals 1.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

object ImageTypeCheck : (VeltaVanEntity) -> Boolean {
    override fun invoke(entity: VeltaVanEntity): Boolean = entity.contentType == 1
}
