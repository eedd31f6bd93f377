package com.example.keyboardcute.weather.model;

import java.util.List;

import json.JsonName;

/**
 * Mutable and without a constructor; fields are filled by the JSON mapping. Weather entries here
 * are WeatherItem, not the Weather used in forecasts.
 */
public final class CurrentWeatherResponse {

   @JsonName("weather")
   private List<? extends WeatherItem> weather;

   @JsonName("base")
   private String base;

   @JsonName("main")
   private Main main;

   @JsonName("visibility")
   private int visibility;

   @JsonName("wind")
   private Wind wind;

   @JsonName("clouds")
   private Clouds clouds;

   @JsonName("sys")
   private Sys sys;

   @JsonName("id")
   private int id;

   @JsonName("name")
   private String name;

   public final Main getMain() {
      return this.main;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * A raw List is returned; its elements are WeatherItem.
    */
   public final List getWeather() {
      return this.weather;
   }
}
