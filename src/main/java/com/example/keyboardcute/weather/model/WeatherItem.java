/*
 * Mutable Gson holder for one condition entry, using the same keys as Weather. Only id and
 * description can be read, and with no equals or hashCode it compares by identity.
 */
package com.example.keyboardcute.weather.model;

import com.google.gson.annotations.SerializedName;

public class WeatherItem {

    @SerializedName("id")
    private int id;

    @SerializedName("main")
    private String main;

    @SerializedName("description")
    private String description;

    @SerializedName("icon")
    private String icon;

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }


}
