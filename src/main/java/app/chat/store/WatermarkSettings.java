/*
 * Holds an immutable description of a watermark: a WatermarkStyle template, six visibility flags,
 * custom and weather text, a colour, a location name with optional coordinates and altitude, and a
 * position given as two ratios. Fields are public final and are also exposed through two parallel
 * getter sets that return the same values. copy and copy$default build changed instances. equals,
 * hashCode and toString cover all sixteen fields in declaration order.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class WatermarkSettings {
   public static final int $stable = 0;
   @NotNull
   public final WatermarkStyle template;
   /**
    * Each show flag switches one element independently; nothing here ties, for example,
    * showCoordinates to latitude being non-null.
    */
   public final boolean showLocation;
   public final boolean showTime;
   public final boolean showCoordinates;
   public final boolean showAltitude;
   public final boolean showWeather;
   public final boolean showPersonalInfo;
   /**
    * customContent and weatherText must be non-null but may be empty; there is no check beyond
    * null.
    */
   @NotNull
   public final String customContent;
   @NotNull
   public final String weatherText;
   /**
    * Kept as a single int; this class does no colour conversion.
    */
   public final int colorArgb;
   @NotNull
   public final String locationName;
   /**
    * latitude, longitude and altitude can each be null independently, and a null contributes 0 to
    * hashCode.
    */
   @Nullable
   public final Double latitude;
   @Nullable
   public final Double longitude;
   @Nullable
   public final Double altitude;
   /**
    * The ratios are stored as passed; nothing here clamps or validates them.
    */
   public final float positionXRatio;
   public final float positionYRatio;

   /**
    * Throws on a null template, customContent, weatherText or locationName before any field is
    * assigned; the three Doubles may be null.
    */
   public WatermarkSettings(@NotNull WatermarkStyle template, boolean showLocation, boolean showTime,
                            boolean showCoordinates, boolean showAltitude, boolean showWeather, boolean showPersonalInfo,
                            @NotNull String customContent, @NotNull String weatherText, int colorArgb, @NotNull String locationName,
                            @Nullable Double latitude, @Nullable Double longitude, @Nullable Double altitude,
                            float positionXRatio, float positionYRatio) {
      Intrinsics.checkNotNullParameter(template, "template");
      Intrinsics.checkNotNullParameter(customContent, "customContent");
      Intrinsics.checkNotNullParameter(weatherText, "weatherText");
      Intrinsics.checkNotNullParameter(locationName, "locationName");
      this.template = template;
      this.showLocation = showLocation;
      this.showTime = showTime;
      this.showCoordinates = showCoordinates;
      this.showAltitude = showAltitude;
      this.showWeather = showWeather;
      this.showPersonalInfo = showPersonalInfo;
      this.customContent = customContent;
      this.weatherText = weatherText;
      this.colorArgb = colorArgb;
      this.locationName = locationName;
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
      this.positionXRatio = positionXRatio;
      this.positionYRatio = positionYRatio;
   }

   /**
    * These accessors and the ...Visible, ...Value and getWatermarkTemplate ones below read the
    * same fields, so changing a field's meaning means checking callers of both sets.
    */
   @NotNull
   public final WatermarkStyle getTemplate() {
      return this.template;
   }

   public final boolean isShowLocation() {
      return this.showLocation;
   }

   public final boolean isShowTime() {
      return this.showTime;
   }

   public final boolean isShowCoordinates() {
      return this.showCoordinates;
   }

   public final boolean isShowAltitude() {
      return this.showAltitude;
   }

   public final boolean isShowWeather() {
      return this.showWeather;
   }

   public final boolean isShowPersonalInfo() {
      return this.showPersonalInfo;
   }

   @NotNull
   public final String getCustomContent() {
      return this.customContent;
   }

   @NotNull
   public final String getWeatherText() {
      return this.weatherText;
   }

   public final int getColorArgb() {
      return this.colorArgb;
   }

   @NotNull
   public final String getLocationName() {
      return this.locationName;
   }

   @Nullable
   public final Double getLatitude() {
      return this.latitude;
   }

   @Nullable
   public final Double getLongitude() {
      return this.longitude;
   }

   @Nullable
   public final Double getAltitude() {
      return this.altitude;
   }

   public final float getPositionXRatio() {
      return this.positionXRatio;
   }

   public final float getPositionYRatio() {
      return this.positionYRatio;
   }

   /**
    * Alias of isShowLocation; each ...Visible method mirrors one show flag.
    */
   public final boolean isLocationVisible() {
      return this.showLocation;
   }

   public final boolean isTimeVisible() {
      return this.showTime;
   }

   public final boolean isCoordinatesVisible() {
      return this.showCoordinates;
   }

   public final boolean isAltitudeVisible() {
      return this.showAltitude;
   }

   public final boolean isWeatherVisible() {
      return this.showWeather;
   }

   public final boolean isPersonalInfoVisible() {
      return this.showPersonalInfo;
   }

   /**
    * getCustomContentText, getWeatherLabel, getColorValue and the ...Value getters return the same
    * fields as the plain getters above.
    */
   @NotNull
   public final String getCustomContentText() {
      return this.customContent;
   }

   @NotNull
   public final String getWeatherLabel() {
      return this.weatherText;
   }

   public final int getColorValue() {
      return this.colorArgb;
   }

   @NotNull
   public final String getLocationNameValue() {
      return this.locationName;
   }

   @Nullable
   public final Double getLatitudeValue() {
      return this.latitude;
   }

   @Nullable
   public final Double getLongitudeValue() {
      return this.longitude;
   }

   @Nullable
   public final Double getAltitudeValue() {
      return this.altitude;
   }

   public final float getPositionXRatioValue() {
      return this.positionXRatio;
   }

   public final float getPositionYRatioValue() {
      return this.positionYRatio;
   }

   @NotNull
   public final WatermarkStyle getWatermarkTemplate() {
      return this.template;
   }

   /**
    * Null-checks the four non-null references and builds a new instance. The receiver's fields are
    * not read, so every value must be passed.
    */
   @NotNull
   public final WatermarkSettings copy(@NotNull WatermarkStyle template, boolean showLocation, boolean showTime,
                                       boolean showCoordinates, boolean showAltitude, boolean showWeather,
                                       boolean showPersonalInfo, @NotNull String customContent, @NotNull String weatherText,
                                       int colorArgb, @NotNull String locationName, @Nullable Double latitude,
                                       @Nullable Double longitude, @Nullable Double altitude, float positionXRatio, float positionYRatio) {
      Intrinsics.checkNotNullParameter(template, "template");
      Intrinsics.checkNotNullParameter(customContent, "customContent");
      Intrinsics.checkNotNullParameter(weatherText, "weatherText");
      Intrinsics.checkNotNullParameter(locationName, "locationName");
      return new WatermarkSettings(template, showLocation, showTime, showCoordinates, showAltitude, showWeather, showPersonalInfo,
              customContent, weatherText, colorArgb, locationName, latitude, longitude, altitude, positionXRatio, positionYRatio);
   }

   /**
    * Each set mask bit takes that field from settings instead of the argument, in declaration
    * order from bit 1 for template to the last test for positionYRatio. Example: to change only
    * colorArgb, set every bit except 512; to change showTime and showWeather, clear bits 4 and 32
    * and set the rest. marker is not read.
    */
   public static WatermarkSettings copy$default(WatermarkSettings settings, WatermarkStyle template, boolean showLocation,
                                                boolean showTime, boolean showCoordinates, boolean showAltitude, boolean showWeather, boolean showPersonalInfo,
                                                String customContent, String weatherText, int colorArgb, String locationName, Double latitude, Double longitude,
                                                Double altitude, float positionXRatio, float positionYRatio, int mask, Object marker) {
      if ((mask & 1) != 0) {
         template = settings.template;
      }

      if ((mask & 2) != 0) {
         showLocation = settings.showLocation;
      }

      if ((mask & 4) != 0) {
         showTime = settings.showTime;
      }

      if ((mask & 8) != 0) {
         showCoordinates = settings.showCoordinates;
      }

      if ((mask & 16) != 0) {
         showAltitude = settings.showAltitude;
      }

      if ((mask & 32) != 0) {
         showWeather = settings.showWeather;
      }

      if ((mask & 64) != 0) {
         showPersonalInfo = settings.showPersonalInfo;
      }

      if ((mask & 128) != 0) {
         customContent = settings.customContent;
      }

      if ((mask & 256) != 0) {
         weatherText = settings.weatherText;
      }

      if ((mask & 512) != 0) {
         colorArgb = settings.colorArgb;
      }

      if ((mask & 1024) != 0) {
         locationName = settings.locationName;
      }

      if ((mask & 2048) != 0) {
         latitude = settings.latitude;
      }

      if ((mask & 4096) != 0) {
         longitude = settings.longitude;
      }

      if ((mask & 8192) != 0) {
         altitude = settings.altitude;
      }

      if ((mask & 16384) != 0) {
         positionXRatio = settings.positionXRatio;
      }

      // Last bit test in the sequence, covering positionYRatio.
      if ((mask & '耀') != 0) {
         positionYRatio = settings.positionYRatio;
      }

      return settings.copy(template, showLocation, showTime, showCoordinates, showAltitude, showWeather, showPersonalInfo,
              customContent, weatherText, colorArgb, locationName, latitude, longitude, altitude, positionXRatio, positionYRatio);
   }

   @Override
   @NotNull
   public String toString() {
      // Fields are copied into locals and then appended; null Doubles print as "null", and
      // template uses its own toString.
      WatermarkStyle template = this.template;
      boolean showLocation = this.showLocation;
      boolean showTime = this.showTime;
      boolean showCoordinates = this.showCoordinates;
      boolean showAltitude = this.showAltitude;
      boolean showWeather = this.showWeather;
      boolean showPersonalInfo = this.showPersonalInfo;
      String customContent = this.customContent;
      String weatherText = this.weatherText;
      int colorArgb = this.colorArgb;
      String locationName = this.locationName;
      Double latitude = this.latitude;
      Double longitude = this.longitude;
      Double altitude = this.altitude;
      float positionXRatio = this.positionXRatio;
      float positionYRatio = this.positionYRatio;
      StringBuilder builder = new StringBuilder();
      builder.append("WatermarkSettings(template=");
      builder.append(template);
      builder.append(", showLocation=");
      builder.append(showLocation);
      builder.append(", showTime=");
      builder.append(showTime);
      builder.append(", showCoordinates=");
      builder.append(showCoordinates);
      builder.append(", showAltitude=");
      builder.append(showAltitude);
      builder.append(", showWeather=");
      builder.append(showWeather);
      builder.append(", showPersonalInfo=");
      builder.append(showPersonalInfo);
      builder.append(", customContent=");
      builder.append(customContent);
      builder.append(", weatherText=");
      builder.append(weatherText);
      builder.append(", colorArgb=");
      builder.append(colorArgb);
      builder.append(", locationName=");
      builder.append(locationName);
      builder.append(", latitude=");
      builder.append(latitude);
      builder.append(", longitude=");
      builder.append(longitude);
      builder.append(", altitude=");
      builder.append(altitude);
      builder.append(", positionXRatio=");
      builder.append(positionXRatio);
      builder.append(", positionYRatio=");
      builder.append(positionYRatio);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Combines each field hash with multiplier 31 in declaration order. Float.hashCode agrees
      // with the Float.compare used in equals.
      int result = this.template.hashCode();
      result = result * 31 + Boolean.hashCode(this.showLocation);
      result = result * 31 + Boolean.hashCode(this.showTime);
      result = result * 31 + Boolean.hashCode(this.showCoordinates);
      result = result * 31 + Boolean.hashCode(this.showAltitude);
      result = result * 31 + Boolean.hashCode(this.showWeather);
      result = result * 31 + Boolean.hashCode(this.showPersonalInfo);
      result = result * 31 + this.customContent.hashCode();
      result = result * 31 + this.weatherText.hashCode();
      result = result * 31 + Integer.hashCode(this.colorArgb);
      result = result * 31 + this.locationName.hashCode();
      result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
      result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
      result = result * 31 + (this.altitude == null ? 0 : this.altitude.hashCode());
      result = result * 31 + Float.hashCode(this.positionXRatio);
      return result * 31 + Float.hashCode(this.positionYRatio);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WatermarkSettings)) {
         return false;
      } else {
         WatermarkSettings that = (WatermarkSettings)other;
         // template is compared by reference, so two settings are equal only when they hold the
         // same WatermarkStyle instance.
         if (this.template != that.template) {
            return false;
         } else if (this.showLocation != that.showLocation) {
            return false;
         } else if (this.showTime != that.showTime) {
            return false;
         } else if (this.showCoordinates != that.showCoordinates) {
            return false;
         } else if (this.showAltitude != that.showAltitude) {
            return false;
         } else if (this.showWeather != that.showWeather) {
            return false;
         } else if (this.showPersonalInfo != that.showPersonalInfo) {
            // Strings and Doubles go through Intrinsics.areEqual, which treats two nulls as equal
            // and otherwise uses equals. For Doubles this means NaN equals NaN and 0.0 differs
            // from -0.0.
            return false;
         } else if (!Intrinsics.areEqual(this.customContent, that.customContent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weatherText, that.weatherText)) {
            return false;
         } else if (this.colorArgb != that.colorArgb) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationName, that.locationName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.altitude, that.altitude)) {
            return false;
         } else if (Float.compare(this.positionXRatio, that.positionXRatio) != 0) {
            return false;
         } else {
            return Float.compare(this.positionYRatio, that.positionYRatio) == 0;
         }
      }
   }
}
