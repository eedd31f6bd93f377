/*
 * Gson holder for the clouds object; its single field has no accessor.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public final class Clouds {

   @SerializedName("all")
   private int all;

}
