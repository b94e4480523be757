/*
 * Action that stores the captured entity's id, not a list position, in selectedIndex and zeroes
 * progress, so the next drag starts from the item's laid-out offset.
 */
package app.fenbetra

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.VeltaVanEntity

internal class SelectEntityAction(
    private val entity: VeltaVanEntity,
    private val selectedIndex: MutableState<Int?>,
    private val progress: MutableFloatState
) : () -> Unit {

    override fun invoke() {

        selectedIndex.value = entity.id
        progress.floatValue = 0f
    }
}
