/*
 * Writes the moment into the selected-moment state first, then passes the picker state and true to
 * setPickerVisible, so the selection precedes the visibility change.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import m3.d5_2

internal class SetMomentAndShowB(
    private val selectedMoment: d5_2<MomentRecommendEntity?>,
    private val pickerVisible: d5_2<Boolean>,
) : (MomentRecommendEntity) -> Unit {
    fun showMoment(moment: MomentRecommendEntity) {
        selectedMoment.value = moment
        setPickerVisible(pickerVisible, true)
    }

    override fun invoke(moment: MomentRecommendEntity) = showMoment(moment)
}
