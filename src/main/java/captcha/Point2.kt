package captcha

import kotlinx.serialization.Serializable

/** An immutable pair of doubles; serializes as elements x and y, both required. */
@Serializable
data class Point2(val x: Double, val y: Double)
