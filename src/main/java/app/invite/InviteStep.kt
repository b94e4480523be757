package app.invite

import androidx.annotation.DrawableRes

/** One step of the invite page's "参与方式" card: its two-line label and icon. */
data class InviteStep(val title: String, @DrawableRes val iconRes: Int)
