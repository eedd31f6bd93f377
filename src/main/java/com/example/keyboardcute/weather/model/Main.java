package com.example.keyboardcute.weather.model;

import json.JsonName;

/**
 * Only temp has a getter. The other fields are mapped from JSON but not read through this class.
 */
public final class Main {

   @JsonName("temp")
   private double temp;

   @JsonName("temp_min")
   private double tempMin;

   @JsonName("temp_max")
   private double tempMax;

   @JsonName("pressure")
   private double pressure;

   @JsonName("humidity")
   private int humidity;

   @JsonName("sea_level")
   private double seaLevel;

   @JsonName("grnd_level")
   private double grndLevel;

   public final double getTemp() {
      return this.temp;
   }
}
