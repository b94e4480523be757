/*
 * Callable bound to one product. Invoking it stores that product as the selection and then passes
 * true to setFlagValue for the flag.
 */
package groupcapacity

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity

class SelectProductAction(
    private val product: GroupCapacityProductEntity,
    private val selectedProduct: MutableState<GroupCapacityProductEntity?>,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedProduct.value = product
        setFlagValue(flag,  true)
    }
}
