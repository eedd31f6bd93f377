package com.example.keyboardcute.weather.model;

import json.JsonName;

/**
 * No accessors; every field is set only by the JSON mapping.
 */
public class Sys {

   @JsonName("message")
   private double message;

   @JsonName("country")
   private String country;

   @JsonName("sunrise")
   private long sunrise;

   @JsonName("sunset")
   private long sunset;

}
