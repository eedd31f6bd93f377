package com.example.keyboardcute.weather.model;

import json.JsonName;

/**
 * No accessors. deg is a double here, while WeatherDay.deg is an int.
 */
public class Wind {
   @JsonName("speed")
   private double speed;
   @JsonName("deg")
   private double deg;
}
