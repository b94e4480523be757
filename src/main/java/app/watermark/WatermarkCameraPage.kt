package app.watermark

import app.chat.store.WatermarkSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The text lines under the watermark's time row, in the order of the settings page: time (date and
 * weekday), location, coordinates, altitude, weather, custom content. Each shows when its switch is
 * on and its text is not blank; the custom content shows whenever it is not blank.
 */
fun buildWatermarkLines(
    settings: WatermarkSettings,
    timeText: String,
    locationText: String,
    coordinatesText: String,
    altitudeText: String,
    weatherText: String
): List<String> = buildList {
    if (settings.showTime && timeText.isNotBlank()) add(timeText)
    if (settings.showLocation && locationText.isNotBlank()) add(locationText)
    if (settings.showCoordinates && coordinatesText.isNotBlank()) add(coordinatesText)
    if (settings.showAltitude && altitudeText.isNotBlank()) add(altitudeText)
    if (settings.showWeather && weatherText.isNotBlank()) add(weatherText)
    if (settings.customContent.isNotBlank()) add(settings.customContent)
}

/** The weekday of [timeMs] in Chinese, e.g. "星期三". */
fun formatWeekday(timeMs: Long): String = SimpleDateFormat("EEEE", Locale.CHINA).format(Date(timeMs))
