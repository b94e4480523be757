/*
 * Draws the searchBar drawable, with a modifier built from 24.dp, and makes a tap push
 * Destination.AddFriend onto navState through a DispatchAction that is kept in the composer and
 * reused across runs.
 */
package app.contact.grouplist

import androidx.compose.foundation.r3_2
import androidx.compose.foundation.layout.s9_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.R as Resources2
import app.route.NavState
import app.util4.noRippleClickable

class ContactListSearchBar(private val navState: NavState) :Function2<Composer,Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {

        // With changed 2, (2 and 3) == 2 gives a false first argument and the composer.g0()
        // branch; with changed 0 the first argument is true.
        if (composer.z(
                (changed and 3) != 2,
                changed and 1
            )
        ) {
            if (ComposerKt.G()) {
                ComposerKt.Q(
                    -422293802,
                    changed,
                    -1,
                    "com.example.chat.presentation.pages.contact.contactlist.ContactListPage.<anonymous>.<anonymous>.<anonymous> (ContactListPage.kt:174)"
                )
            }
            val searchbar = m5.e_2.c(Resources2.DrawableIds.searchBar, composer, 0)
            val iconModifier = s9_2.w(Modifier, 24.dp)
            val navChanged = composer.v0(navState)
            var dispatch = composer.S()
            // A new handler is built only when v0(navState) returns true or the slot is
            // Composer.Empty; a reused DispatchAction keeps the navState it captured.
            if (navChanged || dispatch === Composer.Empty) {
                dispatch = DispatchAction(navState)
                composer.G(dispatch)
            }
            // The onClick cast needs the slot to hold a () -> Unit.
            r3_2.d(
                painter =searchbar,
                contentDescription = "",
                modifier = noRippleClickable(modifier = iconModifier, onClick = dispatch as () -> Unit),
            )
            if (ComposerKt.G()) {
                ComposerKt.P()
            }
        } else {
            composer.g0()
        }
    }
}
