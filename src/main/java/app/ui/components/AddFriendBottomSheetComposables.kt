package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R

/**
 * Holds one shared composable label for the add-friend button; it captures no state.
 */
object AddFriendBottomSheetComposables {
    /**
     * Draws the add_friend string at size 17 with a MaterialTheme color.
     */
    val AddFriendLabelLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.add_friend), color = MaterialTheme.colorScheme.onPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}
