/*
 * Draws a watermark card into a new ARGB_8888 bitmap whose width is the requested pixel width and
 * whose height is measured from its contents. The entry point picks one of two layouts from the
 * settings' template. Each layout scales its design sizes by a factor taken from the output width,
 * sums the heights of its parts, creates the bitmap and then draws the same parts in the same
 * order, so the measuring pass and the drawing pass must stay in step. The text rows under the
 * header come from buildWatermarkLines, which is given the formatted date plus weekday and the
 * location name. No state is kept, and callers share the INSTANCE object.
 */
package app.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.chat.store.WatermarkSettings;
import app.chat.store.WatermarkStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nWatermarkCameraPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WatermarkCameraPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkBitmapRenderer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1929:1\n1924#2,3:1930\n1924#2,3:1934\n1924#2,3:1937\n1#3:1933\n*S KotlinDebug\n*F\n+ 1 WatermarkCameraPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkBitmapRenderer\n*L\n1658#1:1930,3\n1695#1:1934,3\n1817#1:1937,3\n*E\n"})
public final class WatermarkBitmapRenderer {

    @NotNull
    public static final WatermarkBitmapRenderer INSTANCE = new WatermarkBitmapRenderer();

    public WatermarkBitmapRenderer() {
    }

    // Converts a design size into output pixels by multiplying it by the layout's scale; the other
    // dp and sp helpers below do the same.
    public static final float simpleDp(float scale, float value) {
        return value * scale;
    }

    public static final float simpleSp(float scale, float value) {
        return value * scale;
    }

    // Full line height from the lowest to the highest extent the font can reach (bottom minus the
    // negative top), used both to size rows and to step down between them.
    public static final float getFontHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    public static final float detailedDp(float scale, float value) {
        return value * scale;
    }

    public static final float detailedSp(float scale, float value) {
        return value * scale;
    }

    public static final float detailedFontHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    // Sends Simple templates to renderSimple and every other template to renderDetailed.
    @NotNull
    public final Bitmap renderWatermarkBitmap(@NotNull WatermarkSettings settings, int color, @NotNull String profileId, long timeMs, int outputWidthPx) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        if (settings.template == WatermarkStyle.Simple) {
            return renderSimple(settings, color, profileId, timeMs, outputWidthPx);
        }
        return renderDetailed(settings, color, profileId, timeMs, outputWidthPx);
    }

    public final Bitmap renderSimple(WatermarkSettings settings, int color, String profileId, long timeMs, int outputWidthPx) {
        // Design sizes assume a 150-pixel-wide card, so at outputWidthPx 300 the scale is 2, text
        // is 24 px and padding is 16 px.
        float scale = outputWidthPx / 150.0f;
        String idLine;
        // The ID row appears only when personal info is enabled and the profile ID has
        // non-whitespace text; an empty idLine then removes both its height and its drawing.
        if (settings.showPersonalInfo && !StringsKt.isBlank(profileId)) {
            idLine = "邻叙ID:" + profileId;
        } else {
            idLine = "";
        }
        // The time uses the device's default locale, and in this layout it is drawn whatever
        // settings.showTime is.
        String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMs));
        List<String> lines = WatermarkCameraPageKt.buildWatermarkLines(settings,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMs)) + " " + WatermarkCameraPageKt.formatWeekday(timeMs),
                settings.locationName, "", "", "");
        Paint idPaint = new Paint(1);
        idPaint.setColor(-1);
        float textSize = 12.0f * scale;
        idPaint.setTextSize(textSize);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        idPaint.setTypeface(typeface);
        Paint badgePaint = new Paint(1);
        badgePaint.setColor(-1);
        badgePaint.setTextSize(textSize);
        badgePaint.setTypeface(typeface);
        Paint timePaint = new Paint(1);
        timePaint.setColor(-1);
        timePaint.setTextSize(13.0f * scale);
        timePaint.setTypeface(typeface);
        Paint linePaint = new Paint(1);
        linePaint.setColor(-1);
        linePaint.setTextSize(textSize);
        float padding = 8.0f * scale;
        float cornerRadius = 10.0f * scale;
        float sectionGap = 9.0f * scale;
        float lineGap = 4.0f * scale;
        float two = 2;
        // Starts with top and bottom padding; the ID row adds its height plus one more padding
        // below it.
        float height = padding * two;
        if (!StringsKt.isBlank(idLine)) {
            height += getFontHeight(idPaint) + padding;
        }
        float badgePadding = 6.0f * scale;
        // The badge is the label's font height with lineGap above and below it; the row is as tall
        // as the taller of the badge and the larger time text.
        float badgeHeight = lineGap * two + getFontHeight(badgePaint);
        float rowHeight = Math.max(badgeHeight, getFontHeight(timePaint));
        float totalHeight = height + rowHeight;
        if (!lines.isEmpty()) {
            totalHeight += sectionGap;
        }
        // Each line adds its font height, and a lineGap follows every line except the last, so
        // three lines add three heights and two gaps.
        for (int index = 0; index < lines.size(); index++) {
            totalHeight = getFontHeight(linePaint) + totalHeight;
            if (index != CollectionsKt.getLastIndex(lines)) {
                totalHeight += lineGap;
            }
        }
        int bitmapHeight = MathKt.roundToInt(totalHeight);
        // Rounds the measured height and forces at least 1 pixel, because createBitmap rejects a
        // height of zero.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(outputWidthPx, bitmapHeight < 1 ? 1 : bitmapHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Paint backgroundPaint = new Paint(1);
        // Covers the whole card in black at alpha 64 of 255, a light translucent shade, with
        // rounded corners.
        backgroundPaint.setColor(Color.argb(64, 0, 0, 0));
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight()), cornerRadius, cornerRadius, backgroundPaint);
        float contentTop;
        if (!StringsKt.isBlank(idLine)) {
            // Subtracting the negative top metric puts the baseline where the glyphs' highest
            // point lands at y = padding.
            canvas.drawText(idLine, padding, padding - idPaint.getFontMetrics().top, idPaint);
            // Matches the measuring pass: top padding, then the ID height, then padding below it.
            contentTop = getFontHeight(idPaint) + padding + padding;
        } else {
            contentTop = padding;
        }
        Paint badgeBackgroundPaint = new Paint(1);
        badgeBackgroundPaint.setColor(color);
        float labelWidth = badgePaint.measureText("打卡");
        // The badge runs from padding to padding + label width + 2 * badgePadding and is filled
        // with the caller's color.
        RectF rectF = new RectF(padding, contentTop, two * badgePadding + (labelWidth + padding), contentTop + badgeHeight);
        canvas.drawRoundRect(rectF, badgePadding, badgePadding, badgeBackgroundPaint);
        // The baseline sits lineGap below the badge top, plus the ascent, which centers the label
        // because badgeHeight is fontHeight + 2 * lineGap.
        canvas.drawText("打卡", rectF.left + badgePadding, rectF.top - badgePaint.getFontMetrics().top + lineGap, badgePaint);
        float timeX = rectF.right + padding;
        // Centers the time vertically in the row: with rowHeight 40 and a time font height of 30,
        // the text starts 5 px below contentTop.
        canvas.drawText(timeText, timeX, (rowHeight - getFontHeight(timePaint)) / 2.0f + contentTop - timePaint.getFontMetrics().top, timePaint);
        float lineY = contentTop + rowHeight;
        if (!lines.isEmpty()) {
            lineY += sectionGap;
        }
        // Uses the same spacing rule as the measuring loop, so the last line ends exactly one
        // padding above the bitmap's bottom edge.
        int index = 0;
        for (String line : lines) {
            canvas.drawText(line, padding, lineY - linePaint.getFontMetrics().top, linePaint);
            lineY = getFontHeight(linePaint) + lineY;
            if (index != CollectionsKt.getLastIndex(lines)) {
                lineY += lineGap;
            }
            index++;
        }
        return bitmapCreateBitmap;
    }

    // Detailed layout, drawn with no card background: an optional ID row, then an optional dark
    // time box with the time beside a date and weekday column, then the rows beside a colored
    // vertical bar.
    public final Bitmap renderDetailed(WatermarkSettings settings, int color, String profileId, long timeMs, int outputWidthPx) {
        // Design sizes assume a 250-pixel-wide card, so at 500 px the time is 40 px and the date
        // text is 16 px.
        float scale = outputWidthPx / 250.0f;
        String idLine = settings.showPersonalInfo && !StringsKt.isBlank(profileId) ? "邻叙ID:" + profileId : "";
        String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMs));
        String dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMs));
        String weekdayText = WatermarkCameraPageKt.formatWeekday(timeMs);
        List<String> lines = WatermarkCameraPageKt.buildWatermarkLines(settings, dateText + " " + weekdayText, settings.locationName, "", "", "");
        Paint idPaint = new Paint(1);
        idPaint.setColor(-1);
        float textSize = 12.0f * scale;
        idPaint.setTextSize(textSize);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        idPaint.setTypeface(typeface);
        Paint timePaint = new Paint(1);
        timePaint.setColor(color);
        timePaint.setTextSize(20.0f * scale);
        timePaint.setTypeface(typeface);
        Paint datePaint = new Paint(1);
        datePaint.setColor(color);
        float smallSize = 8.0f * scale;
        datePaint.setTextSize(smallSize);
        Paint linePaint = new Paint(1);
        linePaint.setColor(-1);
        linePaint.setTextSize(textSize);
        linePaint.setTypeface(typeface);
        float gap = 4.0f * scale;
        float sectionGap = 6.0f * scale;
        float barWidth = scale * 2.0f;
        float height;
        if (!StringsKt.isBlank(idLine)) {
            // The ID row is followed by a gap equal to the small text size; this layout has no
            // outer padding, so content starts at y = 0.
            height = detailedFontHeight(idPaint) + smallSize + 0.0f;
        } else {
            height = 0.0f;
        }
        // Only this layout honors showTime. The box is as tall as the larger of the time height
        // and two stacked date heights, plus a gap above and below.
        if (settings.showTime) {
            float timeHeight = detailedFontHeight(timePaint);
            float dateHeight = detailedFontHeight(datePaint);
            float two = 2;
            height = two * gap + Math.max(timeHeight, dateHeight * two) + height;
        }
        if (!lines.isEmpty()) {
            float lineCount = lines.size();
            float linesHeight = detailedFontHeight(linePaint) * lineCount;
            int gapCount = lines.size() - 1;
            // Adds sectionGap, every line's height and one gap between each pair of lines;
            // gapCount is clamped at 0.
            height = (gapCount < 0 ? 0 : gapCount) * gap + linesHeight + (height + sectionGap);
        }
        int bitmapHeight = MathKt.roundToInt(height);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(outputWidthPx, bitmapHeight < 1 ? 1 : bitmapHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        float y;
        if (!StringsKt.isBlank(idLine)) {
            canvas.drawText(idLine, 0.0f, 0.0f - idPaint.getFontMetrics().top, idPaint);
            y = detailedFontHeight(idPaint) + smallSize + 0.0f;
        } else {
            y = 0.0f;
        }
        if (settings.showTime) {
            Paint boxPaint = new Paint(1);
            // Near-opaque dark gray (alpha 204 of 255) drawn behind the time and the date.
            boxPaint.setColor(Color.argb(204, 17, 17, 17));
            float timeWidth = timePaint.measureText(timeText);
            // The date column is as wide as the wider of the date and weekday strings.
            float dateWidth = Math.max(datePaint.measureText(dateText), datePaint.measureText(weekdayText));
            float two = 2;
            float boxPadding = gap * two;
            float boxHeight = Math.max(detailedFontHeight(timePaint), detailedFontHeight(datePaint) * two) + boxPadding;
            float boxBottom = y + boxHeight;
            // The box width is gap, time, gap, date column, gap, which is boxPadding (2 * gap)
            // plus both widths plus the gap between them.
            RectF rectF = new RectF(0.0f, y, boxPadding + timeWidth + gap + dateWidth, boxBottom);
            canvas.drawRoundRect(rectF, sectionGap, sectionGap, boxPaint);
            float timeAscent = timePaint.getFontMetrics().top;
            float timeX = rectF.left + gap;
            float timeTop = rectF.top + gap;
            // Centers the time in the box's inner height; boxHeight - boxPadding equals the taller
            // of the time and the two date rows.
            canvas.drawText(timeText, timeX, (boxHeight - boxPadding - detailedFontHeight(timePaint)) / 2.0f + timeTop - timeAscent, timePaint);
            float dateAscent = datePaint.getFontMetrics().top;
            float dateX = timeX + timeWidth + gap;
            float dateTop = rectF.top + gap;
            canvas.drawText(dateText, dateX, dateTop - dateAscent, datePaint);
            // The weekday sits one date font height below the date and forms the column's second
            // row.
            canvas.drawText(weekdayText, dateX, detailedFontHeight(datePaint) + dateTop - dateAscent, datePaint);
            // The rows start below the box, or below the ID row when the time is hidden.
            y = boxBottom;
        }
        if (!lines.isEmpty()) {
            float lineY = y + sectionGap;
            Paint barPaint = new Paint(1);
            barPaint.setColor(color);
            float lineCount = lines.size();
            float linesHeight = detailedFontHeight(linePaint) * lineCount;
            int gaps = lines.size() - 1;
            int gapCount = gaps < 0 ? 0 : gaps;
            // The bar is 2 * scale px wide, spans exactly the height the measuring pass added for
            // the lines, and uses the caller's color.
            canvas.drawRoundRect(new RectF(0.0f, lineY, barWidth, gapCount * gap + linesHeight + lineY), sectionGap, sectionGap, barPaint);
            int index = 0;
            for (String line : lines) {
                // Text starts one gap to the right of the bar.
                canvas.drawText(line, barWidth + gap, lineY - linePaint.getFontMetrics().top, linePaint);
                lineY = detailedFontHeight(linePaint) + lineY;
                if (index != CollectionsKt.getLastIndex(lines)) {
                    lineY += gap;
                }
                index++;
            }
        }
        return bitmapCreateBitmap;
    }
}
