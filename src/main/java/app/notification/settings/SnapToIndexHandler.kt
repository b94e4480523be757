package app.notification.settings

internal class SnapToIndexHandler(
    private val index: Int,
    private val progressOffset: Int,
    private val hours: List<String>,
    private val rawSnappedIndex: Int,
    private val minutes: List<String>,
    private val onSnapped: (Int) -> Unit
) : (Throwable?) -> Unit {
    /**
     * Runs whether the scroll finished or was cancelled, because cause is ignored.
     */
    override fun invoke(cause: Throwable?) {
        // Clamp the offset index into the first list, shift it back and clamp it into the second list.
        val logicalHourIndex = (index + progressOffset).coerceIn(0, hours.lastIndex)

        // This can go negative. For example, index 3 plus offset 2 gives 5, and 5 minus 7 gives
        // -2.
        val minuteDisplayRawIndex = logicalHourIndex - rawSnappedIndex

        // In that example the result clamps to 0. An empty list makes coerceIn throw, because its
        // range is 0..-1.
        val minuteDisplayClampedIndex = minuteDisplayRawIndex.coerceIn(0, minutes.lastIndex)

        onSnapped(minuteDisplayClampedIndex)
    }
}
