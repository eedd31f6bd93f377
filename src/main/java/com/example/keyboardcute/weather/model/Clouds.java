package com.example.keyboardcute.weather.model;

import json.JsonName;

/**
 * No constructor or accessor; the value is set only through the JSON mapping.
 */
public final class Clouds {

   @JsonName("all")
   private int all;

}
