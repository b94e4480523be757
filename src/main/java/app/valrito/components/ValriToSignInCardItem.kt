package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Kotlin form of ValriToSignInCardItemKt.java: one day of the sign-in row, a coloured box with the icon and points, and the day below. */
@Composable
fun ValriToSignInCardItem(
    modifier: Modifier = Modifier,
    icon: Int,
    pointText: String,
    dayText: String,
    backgroundColor: Color,
    pointTextColor: Color,
    dayTextColor: Color
) {
    // Outer column holding the icon box and the day text
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Inner column: colored rounded box with the icon and the point text
        Column(
            Modifier.width(40.dp).height(60.dp).background(backgroundColor, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(icon), null, Modifier.size(24.dp))
            Spacer(Modifier.height(6.dp))
            Text(pointText, color = pointTextColor, fontSize = 12.sp, lineHeight = 14.sp)
        }
        Spacer(Modifier.height(8.dp))
        Text(dayText, color = dayTextColor, fontSize = 12.sp, lineHeight = 17.sp)
    }
}
