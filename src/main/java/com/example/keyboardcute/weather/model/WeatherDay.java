/*
 * Immutable Gson model of one forecast day. It holds timestamps, a Temperature and FeelsLike pair,
 * the list of Weather conditions, scalar readings such as wind speed and direction, and an
 * optional rain amount. The constructor rejects a null temp, feels_like or weather, while rain is
 * a boxed Double that may be null. equals, hashCode and toString all walk the same fourteen fields
 * in declaration order, so adding a field means updating all three along with both constructors.
 */
package com.example.keyboardcute.weather.model;


import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cache.support.StringUtils;

public final class WeatherDay {

   @SerializedName("dt")
   private final long dt;

   @SerializedName("sunrise")
   private final long sunrise;

   @SerializedName("sunset")
   private final long sunset;

   @SerializedName("temp")
   private final Temperature temp;

   @SerializedName("feels_like")
   private final FeelsLike feels_like;

   @SerializedName("pressure")
   private final int pressure;

   @SerializedName("humidity")
   private final int humidity;

   @SerializedName("weather")
   private final List<Weather> weather;

   @SerializedName("speed")
   private final double speed;

   @SerializedName("deg")
   private final int deg;

   @SerializedName("gust")
   private final double gust;

   @SerializedName("clouds")
   private final int clouds;

   @SerializedName("pop")
   private final double pop;

   /**
    * Boxed so that an absent rain value can be held as null. hashCode maps null to 0, and equals
    * compares it null-safely.
    */
   @SerializedName("rain")
   private final Double rain;

   /**
    * Only temp, feels_like and weather are checked for null; rain may be null. Without a
    * registered instance creator, Gson sets the fields without calling this constructor, so these
    * checks cover only direct construction.
    */
   public WeatherDay(long dt, long sunrise, long sunset, Temperature temp, FeelsLike feels_like, int pressure, int humidity, List<Weather> weather, double speed, int deg, double gust, int clouds, double pop, Double rain) {
      Intrinsics.checkNotNullParameter(temp, "temp");
      Intrinsics.checkNotNullParameter(feels_like, "feels_like");
      Intrinsics.checkNotNullParameter(weather, "weather");
      this.dt = dt;
      this.sunrise = sunrise;
      this.sunset = sunset;
      this.temp = temp;
      this.feels_like = feels_like;
      this.pressure = pressure;
      this.humidity = humidity;
      this.weather = weather;
      this.speed = speed;
      this.deg = deg;
      this.gust = gust;
      this.clouds = clouds;
      this.pop = pop;
      this.rain = rain;
   }

   // Default-argument constructor: rain falls back to null when its mask bit is set
   public WeatherDay(long dt, long sunrise, long sunset, Temperature temp, FeelsLike feels_like, int pressure, int humidity, List weather, double speed, int deg, double gust, int clouds, double pop, Double rain, int mask, DefaultConstructorMarker marker) {
      // Bit 0x2000 is 1 << 13, which is rain's position among the fourteen leading parameters
      // counting from 0. For example, mask 0x2000 gives a null rain whatever was passed, while
      // mask 0 passes rain through. The marker argument is ignored, and no other mask bit has any
      // effect here.
      this(dt, sunrise, sunset, temp, feels_like, pressure, humidity, weather, speed, deg, gust, clouds, pop, (mask & 0x2000) != 0 ? null : rain);
   }

   public final int getDeg() {
      return this.deg;
   }

   public final long getDt() {
      return this.dt;
   }

   public final int getHumidity() {
      return this.humidity;
   }

   public final double getSpeed() {
      return this.speed;
   }

   public final Temperature getTemp() {
      return this.temp;
   }

   public final List<Weather> getWeather() {
      return this.weather;
   }

   @Override
   public final String toString() {
      // The fields are copied to locals and then appended in declaration order, so the text lists
      // them in the same order as the constructor's parameters.
      long dt = this.dt;
      long sunrise = this.sunrise;
      long sunset = this.sunset;
      Temperature temp = this.temp;
      FeelsLike feelsLike = this.feels_like;
      int pressure = this.pressure;
      int humidity = this.humidity;
      List weather = this.weather;
      double speed = this.speed;
      int deg = this.deg;
      double gust = this.gust;
      int clouds = this.clouds;
      double pop = this.pop;
      Double rain = this.rain;
      StringBuilder builder = StringUtils.startBuilder("WeatherDay(dt=", dt, ", sunrise=");
      builder.append(sunrise);
      StringUtils.appendLong(builder, ", sunset=", sunset, ", temp=");
      builder.append(temp);
      builder.append(", feels_like=");
      builder.append(feelsLike);
      builder.append(", pressure=");
      StringUtils.appendInts(builder, pressure, ", humidity=", humidity, ", weather=");
      builder.append(weather);
      builder.append(", speed=");
      builder.append(speed);
      builder.append(", deg=");
      builder.append(deg);
      builder.append(", gust=");
      builder.append(gust);
      builder.append(", clouds=");
      builder.append(clouds);
      builder.append(", pop=");
      builder.append(pop);
      builder.append(", rain=");
      builder.append(rain);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeatherDay)) {
         return false;
      } else {
         WeatherDay day = (WeatherDay)other;
         // Compares fields in declaration order and returns false at the first mismatch. Nested
         // objects and the list use null-safe equality, and doubles use Double.compare, so NaN
         // equals NaN.
         if (dt != day.dt) {
            return false;
         } else if (sunrise != day.sunrise) {
            return false;
         } else if (sunset != day.sunset) {
            return false;
         } else if (!Intrinsics.areEqual(temp, day.temp)) {
            return false;
         } else if (!Intrinsics.areEqual(feels_like, day.feels_like)) {
            return false;
         } else if (pressure != day.pressure) {
            return false;
         } else if (humidity != day.humidity) {
            return false;
         } else if (!Intrinsics.areEqual(weather, day.weather)) {
            return false;
         } else if (Double.compare(speed, day.speed) != 0) {
            return false;
         } else if (deg != day.deg) {
            return false;
         } else if (Double.compare(gust, day.gust) != 0) {
            return false;
         } else if (clouds != day.clouds) {
            return false;
         } else if (Double.compare(pop, day.pop) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(rain, day.rain);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high and low 32 bits together with XOR. For example, dt 100 hashes
      // to 100, and after a sunrise of 5 the running value is 100 * 31 + 5 = 3105. Each step
      // multiplies by 31 and lets int overflow wrap.
      int result = Long.hashCode(dt);
      result = result * 31 + Long.hashCode(sunrise);
      result = result * 31 + Long.hashCode(sunset);
      result = result * 31 + temp.hashCode();
      result = result * 31 + feels_like.hashCode();
      result = result * 31 + pressure;
      result = result * 31 + humidity;
      result = result * 31 + weather.hashCode();
      result = result * 31 + Double.hashCode(speed);
      result = result * 31 + deg;
      result = result * 31 + Double.hashCode(gust);
      result = result * 31 + clouds;
      result = result * 31 + Double.hashCode(pop);
      // A null rain contributes 0, which matches equals treating two null rains as equal.
      result = result * 31 + (rain == null ? 0 : rain.hashCode());
      return result;
   }
}
