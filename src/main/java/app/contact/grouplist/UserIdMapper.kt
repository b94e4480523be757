/*
 * Maps a UIUserInfo to the uid of the userInfo it wraps, returned as a plain string.
 */
package app.contact.grouplist

import com.talbezo.zhiliao.data.entity.UIUserInfo

// 用户ID映射器
object UserIdMapper : (UIUserInfo) -> String {
    override fun invoke(uiUserInfo: UIUserInfo): String {
        return uiUserInfo.userInfo.uid
    }
}
