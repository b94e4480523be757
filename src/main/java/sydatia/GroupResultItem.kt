package sydatia

import androidx.annotation.DrawableRes
import com.talbezo.zhiliao.R

/**
 * What a change-bind card rebinds. ChangeBindUseSheet lists one row per entry, in this order,
 * with its icon, title and description; SydaTiaPage opens the matching page for the picked one.
 */
enum class GroupResultItem(@DrawableRes val iconRes: Int, val title: String, val description: String) {
    ModifyPhone(R.drawable.modify_phone_image, "换绑手机号", "更换账号绑定的手机号"),
    RealName(R.drawable.ic_real_name_auth, "换绑实名认证", "更换账号绑定的实名认证信息"),
}
