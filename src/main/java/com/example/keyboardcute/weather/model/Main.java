/*
 * Gson holder for the main measurements block. All seven fields are mutable and set by Gson, but
 * only temp has an accessor, and humidity is the one integer field.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public final class Main {

   @SerializedName("temp")
   private double temp;

   @SerializedName("temp_min")
   private double tempMin;

   @SerializedName("temp_max")
   private double tempMax;

   @SerializedName("pressure")
   private double pressure;

   @SerializedName("humidity")
   private int humidity;

   @SerializedName("sea_level")
   private double seaLevel;

   @SerializedName("grnd_level")
   private double grndLevel;

   public final double getTemp() {
      return this.temp;
   }
}
