/*
 * Function object returning an entity's id as an Int.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 取条目的 id
internal object IdSelector : (VeltaVanEntity) -> Int {

    override fun invoke(entity: VeltaVanEntity): Int =
        entity.id
}
