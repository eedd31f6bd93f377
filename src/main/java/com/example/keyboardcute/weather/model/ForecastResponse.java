/*
 * Immutable Gson model of a forecast reply: the city plus a list of WeatherDay entries, with cod,
 * message and cnt kept alongside. The constructor rejects a null city, cod or list. equals and
 * hashCode cover all five fields, so comparison reaches into City and, through the list, into
 * every WeatherDay.
 */
package com.example.keyboardcute.weather.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastResponse {

   @SerializedName("city")
   private final City city;

   @SerializedName("cod")
   private final String cod;

   @SerializedName("message")
   private final double message;

   @SerializedName("cnt")
   private final int cnt;

   @SerializedName("list")
   private final List<WeatherDay> list;

   public ForecastResponse(City city, String cod, double message, int cnt, List<WeatherDay> list) {
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(cod, "cod");
      Intrinsics.checkNotNullParameter(list, "list");
      this.city = city;
      this.cod = cod;
      this.message = message;
      this.cnt = cnt;
      this.list = list;
   }

   public final City getCity() {
      return this.city;
   }

   /**
    * Its elements are WeatherDay.
    */
   public final List<WeatherDay> getList() {
      return this.list;
   }

   @Override
   public final int hashCode() {
      int result = this.city.hashCode();
      // The trailing * 31 prepares for adding the message hash, so the whole result is the usual
      // chain ((((city*31+cod)*31+message)*31+cnt)*31+list).
      result = (result * 31 + this.cod.hashCode()) * 31;
      int messageHash = Double.hashCode(this.message);
      return ((result + messageHash) * 31 + this.cnt) * 31 + this.list.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForecastResponse)) {
         return false;
      } else {
         ForecastResponse response = (ForecastResponse)other;
         if (!Intrinsics.areEqual(this.city, response.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cod, response.cod)) {
            return false;
         } else if (Double.compare(this.message, response.message) != 0) {
            return false;
         } else if (this.cnt != response.cnt) {
            return false;
         } else {
            // List equality compares element by element in order, so two forecasts with the same
            // days in a different order are unequal.
            return Intrinsics.areEqual(this.list, response.list);
         }
      }
   }

   @Override
   public final String toString() {
      return "ForecastResponse(city=" + this.city + ", cod=" + this.cod + ", message=" + this.message + ", cnt=" + this.cnt + ", list=" + this.list + ")";
   }
}
