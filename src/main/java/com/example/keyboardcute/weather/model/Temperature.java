/*
 * Immutable Gson model of one day's temperatures. Each double field is filled from the JSON key
 * given in its @SerializedName, the constructor sets all six at once, and the getters return them
 * unchanged.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * The temperatures of one forecast day (the "temp" block of the daily forecast): day, min, max,
 * night, evening and morning.
 */
public final class Temperature {

   @SerializedName("day")
   private final double day;

   @SerializedName("min")
   private final double min;

   @SerializedName("max")
   private final double max;

   @SerializedName("night")
   private final double night;

   @SerializedName("eve")
   private final double eve;

   @SerializedName("morn")
   private final double morn;

   /**
    * Takes the values in field order and does no range or unit checks, so min need not be below
    * max.
    */
   public Temperature(double day, double min, double max, double night, double eve, double morn) {
      this.day = day;
      this.min = min;
      this.max = max;
      this.night = night;
      this.eve = eve;
      this.morn = morn;
   }

   public final double getDay() {
      return this.day;
   }

   public final double getMin() {
      return this.min;
   }

   public final double getMax() {
      return this.max;
   }

   public final double getNight() {
      return this.night;
   }

   public final double getEve() {
      return this.eve;
   }

   public final double getMorn() {
      return this.morn;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order using Java's default double formatting; for
      // example, day 21.5 prints as day=21.5.
      return "Temperature(day=" + day + ", min=" + min + ", max=" + max + ", night=" + night + ", eve=" + eve + ", morn=" + morn + ")";
   }
}
