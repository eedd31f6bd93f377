/*
 * Immutable longitude/latitude pair read by Gson. Equality and hashing both go through Double's
 * bit-level handling of the two values, with lon checked first.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public final class Coord {

   @SerializedName("lon")
   private final double lon;

   @SerializedName("lat")
   private final double lat;

   public Coord(double lon, double lat) {
      this.lon = lon;
      this.lat = lat;
   }

   public final double getLat() {
      return lat;
   }

   public final double getLon() {
      return lon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Coord)) {
         return false;
      } else {
         Coord coord = (Coord)other;
         // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
         // This matches the Double.hashCode used below, which keeps equals and hashCode
         // consistent.
         if (Double.compare(lon, coord.lon) != 0) {
            return false;
         } else {
            return Double.compare(lat, coord.lat) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(lon) * 31 + Double.hashCode(lat);
   }

   @Override
   public final String toString() {
      return "Coord(lon=" + lon + ", lat=" + lat + ")";
   }
}
