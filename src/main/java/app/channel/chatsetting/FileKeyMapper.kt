package app.channel.chatsetting

import cn.wildfirechat.model.FileRecord

/**
 * Unique-per-row key for the file result list.
 */
internal class FileKeyMapper : (FileRecord) -> Any {
    override fun invoke(f: FileRecord): Any {
        // A null url gives an empty tail, e.g. uid 42 gives "file_42_".
        return "file_${f.messageUid}_${f.url ?: ""}"
    }
}
