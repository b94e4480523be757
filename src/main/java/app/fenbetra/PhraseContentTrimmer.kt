/*
 * Maps an entity to its phraseContent with surrounding whitespace trimmed. Null content becomes
 * empty.
 */
package app.fenbetra

import com.talbezo.zhiliao.data.entity.VeltaVanEntity

object PhraseContentTrimmer : (VeltaVanEntity) -> String {
    override fun invoke(entity: VeltaVanEntity): String =
        (entity.phraseContent ?: "").trim()
}
