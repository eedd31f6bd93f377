/*
 * Immutable set of four feels-like values (day, night, eve, morn) with value equality over all
 * four.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public final class FeelsLike {

   @SerializedName("day")
   private final double day;

   @SerializedName("night")
   private final double night;

   @SerializedName("eve")
   private final double eve;

   @SerializedName("morn")
   private final double morn;

   public FeelsLike(double day, double night, double eve, double morn) {
      this.day = day;
      this.night = night;
      this.eve = eve;
      this.morn = morn;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeelsLike)) {
         return false;
      } else {
         FeelsLike feelsLike = (FeelsLike)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
         if (Double.compare(day, feelsLike.day) != 0) {
            return false;
         } else if (Double.compare(night, feelsLike.night) != 0) {
            return false;
         } else if (Double.compare(eve, feelsLike.eve) != 0) {
            return false;
         } else if (Double.compare(morn, feelsLike.morn) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the four Double hashes in the same order that equals checks them, multiplying by
      // 31 between steps. Since both methods rely on Double's bit representation, equal objects
      // always hash alike.
      return ((Double.hashCode(day) * 31 + Double.hashCode(night)) * 31 + Double.hashCode(eve)) * 31 + Double.hashCode(morn);
   }

   @Override
   public final String toString() {
      return "FeelsLike(day=" + day + ", night=" + night + ", eve=" + eve + ", morn=" + morn + ")";
   }
}
