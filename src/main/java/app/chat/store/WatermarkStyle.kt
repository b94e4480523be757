package app.chat.store

/**
 * Watermark template of the watermark camera: Simple (the "打卡" badge) or Time (the time box).
 * Stored in the preferences under [stored]; WatermarkPrefs reads it back with [fromStored].
 */
enum class WatermarkStyle(@JvmField val stored: String) {
    Simple("simple"),
    Time("time");

    companion object {
        /** An unknown or missing value gives Time, the default template. */
        @JvmStatic
        fun fromStored(value: String?): WatermarkStyle = entries.firstOrNull { it.stored == value } ?: Time
    }
}
