package app.util

/** An amount of points or coins with its unit, e.g. "600金币". */
fun formatPoints(amount: Int, unit: String): String = "$amount$unit"
