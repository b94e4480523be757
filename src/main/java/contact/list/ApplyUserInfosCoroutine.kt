/*
 * Normalizes the contact list, moves the PC-session user to the end when one is recorded, requests
 * info for every user, then hands the list to the view model. The PC user is removed and re-added
 * before the request loop, so that user appears exactly once and last.
 */
package contact.list

import android.text.TextUtils
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.viewmodel.filterDeletedUser
import app.viewmodel.normalizeUserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * 规范化联系人列表；曾有 PC 会话时把对应用户移到列表末尾，并刷新全部用户信息。
 */
internal suspend fun applyUserInfosCoroutine(
    infos: List<UserInfo>,
    viewModel: ContactListViewModel
) {
    val processed = infos.map { normalizeUserInfo(it) }.toMutableList()

    val pcUid = AppConfig.pcUid
    if (!TextUtils.isEmpty(pcUid)) {
        // The PC user is fetched only when the stored flag says a PC session existed; otherwise
        // the list keeps its order.
        val hadPc = MmkvStore.getBoolean("wfc_uikit_had_pc_session", false)
        var pcUser: UserInfo? = null
        if (hadPc) {
            pcUser = filterDeletedUser(ChatManager.Instance().getUserInfo(pcUid, true))
        }
        if (pcUser != null) {
            // This removes every entry with the PC user's uid, so [A, PC, B] becomes [A, B, PC].
            processed.removeAll(UserUidMatcher(Ref.ObjectRef<UserInfo>().apply { element = pcUser }))
            processed.add(pcUser!!)
        }
    }

    // The returned infos are discarded; the calls are made only for their effect inside
    // ChatManager.
    processed.map { it.uid }.forEach { uid ->
        ChatManager.Instance().getUserInfo(uid, true)
    }
    viewModel.setUserInfos(processed)
}
