/*
 * Display model for one points log, built by toRecord.
 */
package app.profile.points

data class PointRecord(
    val title: String,
    val type: String,
    val amount: String,   // 展示用金额
    val positive: Boolean,
    val details: List<String>,  // 补充字段行，空则不展示
    val time: String
)
