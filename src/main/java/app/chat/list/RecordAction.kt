package app.chat.list

/** What the voice record popup does with the recording when the finger lifts. */
enum class RecordAction { Send, Cancel }

/** Why a voice recording stopped. */
enum class FinishReason { User, TooShort, Timeout, Error }
