/*
 * Gson target for a current-conditions response. Its fields stay mutable and unset until Gson
 * fills them, and only main, name and the weather list are exposed; visibility, wind, clouds, sys,
 * base and id are parsed but cannot be read through this class.
 */
package com.example.keyboardcute.weather.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CurrentWeatherResponse {

   @SerializedName("weather")
   private List<? extends WeatherItem> weather;

   @SerializedName("base")
   private String base;

   @SerializedName("main")
   private Main main;

   @SerializedName("visibility")
   private int visibility;

   @SerializedName("wind")
   private Wind wind;

   @SerializedName("clouds")
   private Clouds clouds;

   @SerializedName("sys")
   private Sys sys;

   @SerializedName("id")
   private int id;

   @SerializedName("name")
   private String name;

   public final Main getMain() {
      return this.main;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Its elements are WeatherItem.
    */
   public final List<? extends WeatherItem> getWeather() {
      return this.weather;
   }
}
