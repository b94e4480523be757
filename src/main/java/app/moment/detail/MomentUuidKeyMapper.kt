/*
 * Turns a position into a key: the momentUuid found through items.j(position), or the position
 * itself when that chain is null.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ie.b_2

class MomentUuidKeyMapper(
    private val items: b_2<MomentRecommendEntity>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = items.j(index)?.momentUuid ?: index
}
