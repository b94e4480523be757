package app.emoji

import com.talbezo.zhiliao.data.entity.EmojiEntity
import com.talbezo.zhiliao.data.entity.EmojiPackageVO

/** The user's emojis and emoji packages as the emoji pages show them (Kotlin form of EmojiManageUiState.java). */
data class EmojiManageUiState(
    val emojis: List<EmojiEntity> = emptyList(),
    val loading: Boolean = false,
    val operating: Boolean = false,
    val packages: List<EmojiPackageVO> = emptyList(),
    val downloadedPackageIds: Set<Long> = emptySet(),
    val packageIconPaths: Map<Long, String> = emptyMap(),
    val downloadingPackageId: Long? = null,
)
