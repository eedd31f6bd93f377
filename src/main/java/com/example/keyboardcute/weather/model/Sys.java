/*
 * Gson holder for the sys block; none of the four fields, including sunrise and sunset stored as
 * longs, has an accessor.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public class Sys {

   @SerializedName("message")
   private double message;

   @SerializedName("country")
   private String country;

   @SerializedName("sunrise")
   private long sunrise;

   @SerializedName("sunset")
   private long sunset;

}
