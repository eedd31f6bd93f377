/*
 * Gson holder for wind speed and direction; neither field has an accessor.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public class Wind {
   @SerializedName("speed")
   private double speed;
   @SerializedName("deg")
   private double deg;
}
