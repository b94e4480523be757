/*
 * Function object returning an entity's id typed as Any, for key parameters.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 以条目 id 作为 key
internal object ItemIdKey : (VeltaVanEntity) -> Any {

    override fun invoke(entity: VeltaVanEntity): Any =
        entity.id
}
