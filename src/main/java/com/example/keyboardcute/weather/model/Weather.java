/*
 * Immutable Gson model of one condition entry (id, main, description, icon) with value equality;
 * WeatherDay holds a list of these. It maps the same JSON keys as WeatherItem, but unlike that
 * class it is final, immutable and defines equals and hashCode.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Weather {

   @SerializedName("id")
   private final int id;

   @SerializedName("main")
   private final String main;

   @SerializedName("description")
   private final String description;

   @SerializedName("icon")
   private final String icon;

   /**
    * Only the three strings are checked for null. id is a primitive, so it stays 0 when Gson
    * builds the object and finds no id key.
    */
   public Weather(int id, String main, String description, String icon) {
      Intrinsics.checkNotNullParameter(main, "main");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(icon, "icon");
      
      this.id = id;
      this.main = main;
      this.description = description;
      this.icon = icon;
   }

   public final String getDescription() {
      return this.description;
   }

   public final int getId() {
      return this.id;
   }

   @Override
   public final int hashCode() {
      return ((id * 31 + main.hashCode()) * 31 + description.hashCode()) * 31 + icon.hashCode();
   }

   @Override
   public final String toString() {
      return "Weather(id=" + id + ", main=" + main + ", description=" + description + ", icon=" + icon + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Weather)) {
         return false;
      } else {
         Weather weather = (Weather)other;
         // The int id is compared first, then the three strings with null-safe equality, returning
         // false at the first mismatch.
         if (id != weather.id) {
            return false;
         } else if (!Intrinsics.areEqual(main, weather.main)) {
            return false;
         } else if (!Intrinsics.areEqual(description, weather.description)) {
            return false;
         } else {
            return Intrinsics.areEqual(icon, weather.icon);
         }
      }
   }
}
