package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * uuid 委托: 读取 entity.momentUuid 后交给 onUuid(uuid) 处理。
 */
class MomentUuidAction(
    private val onUuid: (String) -> Unit,
    private val entity: MomentRecommendEntity,
) : Function0<Unit> {
    /**
     * Reads momentUuid from the captured entity each time it is invoked.
     */
    override fun invoke() { onUuid(entity.momentUuid) }
}
