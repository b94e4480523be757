package app.conversation.receipt

import androidx.compose.foundation.lazy.LazyItemScope
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlin.Unit
import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composable
import widget.UserInfoItem

class GroupReceiptItemContent(
    private val items: List<UIUserInfo>,
) : Function4 {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change-tracking bits for the scope and index parameters
        val realChanged = if ((changed and 0x6) == 0) changed or if (composer.v0(scope)) 0x4 else 0x2 else changed
        // Index bits (0x30) are filled only when the caller left them zero: 0x20 if the composer
        // check returns true, else 0x10.
        val finalChanged = if ((changed and 0x30) == 0) realChanged or if (composer.g(index)) 0x20 else 0x10 else realChanged
        // Example: finalChanged 0x92 masks to 0x92, giving false; 0x93 masks to 0x93, giving true.
        if (composer.z((finalChanged and 0x93) != 0x92, finalChanged and 0x1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(
                    802480018,
                    finalChanged,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must lie in 0 until items.size; any other value throws
            // IndexOutOfBoundsException.
            val userInfo = items[index]
            composer.w0(1009562529)
            UserInfoItem.content(
                false,
                userInfo,
                null,
                null,
                null,
                false,
                false,
                false,
                composer,
                0,
                253
            )
            composer.o0()
            if (ComposerKt.G()) {
                ComposerKt.P()
            }
        } else {
            composer.g0()
        }
    }

    override fun n(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Wrongly typed arguments throw ClassCastException; any Number is accepted for index and
        // flags and truncated by toInt().
        renderItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit.a
    }
}
