/*
 * Maps a list index to that entity's momentUuid, for use as a lazy-list item key.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * 按下标取 momentUuid，作为列表项的 key。
 */
class MomentUuidKey(
    private val momentList: List<MomentRecommendEntity>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = momentList[index].momentUuid
}
