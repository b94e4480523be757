/*
 * Records the given moment as the selected one, then calls setRealNameFlag with the flag state and
 * true. The selection is always written before the flag is touched.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import m3.d5_2

internal class SetMomentAndHideA(
    private val selectedMoment: d5_2<MomentRecommendEntity?>,
    private val realNameFlag: d5_2<Boolean>,
) : (MomentRecommendEntity) -> Unit {
    fun hideMoment(moment: MomentRecommendEntity) {
        selectedMoment.value = moment
        setRealNameFlag(realNameFlag, true)
    }

    override fun invoke(moment: MomentRecommendEntity) = hideMoment(moment)
}
