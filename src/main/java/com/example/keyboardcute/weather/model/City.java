/*
 * Immutable Gson model of a city record. The constructor rejects a null name, coord or country,
 * and equals, hashCode and toString all cover the same six fields, so two cities compare equal
 * exactly when every field matches.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class City {

   @SerializedName("id")
   private final int id;

   @SerializedName("name")
   private final String name;

   @SerializedName("coord")
   private final Coord coord;

   @SerializedName("country")
   private final String country;

   @SerializedName("population")
   private final int population;

   @SerializedName("timezone")
   private final int timezone;

   /**
    * These null checks run only when this constructor is called directly. Without a registered
    * instance creator, Gson fills the final fields without invoking it.
    */
   public City(int id, String name, Coord coord, String country, int population, int timezone) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(coord, "coord");
      Intrinsics.checkNotNullParameter(country, "country");
      
      this.id = id;
      this.name = name;
      this.coord = coord;
      this.country = country;
      this.population = population;
      this.timezone = timezone;
   }

   public final Coord getCoord() {
      return this.coord;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain in field order, with int overflow wrapping silently. For
      // example, id 2 starts the chain at 62 before the name's hash is added. Coord contributes
      // through its own hashCode, so equal coordinates hash alike.
      return ((((id * 31 + name.hashCode()) * 31 + coord.hashCode()) * 31 + country.hashCode()) * 31 + population) * 31 + timezone;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof City)) {
         return false;
      } else {
         City city = (City)other;
         if (id != city.id) {
            return false;
         } else if (!Intrinsics.areEqual(name, city.name)) {
            return false;
         } else if (!Intrinsics.areEqual(coord, city.coord)) {
            return false;
         } else if (!Intrinsics.areEqual(country, city.country)) {
            return false;
         } else if (population != city.population) {
            return false;
         } else {
            return timezone == city.timezone;
         }
      }
   }

   @Override
   public final String toString() {
      return "City(id=" + id + ", name=" + name + ", coord=" + coord + ", country=" + country + ", population=" + population + ", timezone=" + timezone + ")";
   }
}
