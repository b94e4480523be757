package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * Fires onNearEnd for each emitted index in the last three positions. With size 10, indices 7, 8
 * and 9 fire, and a list of three or fewer never fires.
 */
class NearEndCollector<T>(
    private val entities: List<MomentRecommendEntity>,
    private val onNearEnd: () -> Unit
) : cb0.j_2<Int> {
    override suspend fun emit(value: Int) {
        val index = value
        // Request more once one of the last three loaded entries is reached
        if (entities.size > 3 && index >= entities.size - 3) {
            onNearEnd()
        }
    }
}
