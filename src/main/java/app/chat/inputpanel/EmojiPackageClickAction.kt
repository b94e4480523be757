package app.chat.inputpanel

import com.talbezo.zhiliao.data.entity.EmojiPackageVO

/**
 * Binds a package to a Long callback, giving a no-argument lambda that calls onClick with
 * emojiPackage.id.
 */
internal class EmojiPackageClickAction(private val onClick: (Long) -> Unit, private val emojiPackage: EmojiPackageVO) {
    fun delegate() = { onClick(emojiPackage.id) }
}
