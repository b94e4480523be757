/*
 * Takes an index and an item, ignores the index and returns the item's id.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 以条目 id 作为列表项的 key
internal object ItemKeySelector : (Int, VeltaVanEntity) -> Any {

    override fun invoke(index: Int, item: VeltaVanEntity): Any =
        item.id
}
