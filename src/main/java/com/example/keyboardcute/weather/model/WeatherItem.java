package com.example.keyboardcute.weather.model;

import json.JsonName;

/**
 * Mutable item inside the current-weather response. It has no equals, so lists of these compare by
 * identity.
 */
public class WeatherItem {

    @JsonName("id")
    private int id;

    @JsonName("main")
    private String main;

    @JsonName("description")
    private String description;

    @JsonName("icon")
    private String icon;

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }


}
