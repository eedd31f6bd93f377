/*
 * Retrofit declarations: each call returns an RxJava Single that emits one parsed response or an
 * error. The relative path is joined to the Retrofit base URL, and every argument is sent as a
 * query parameter.
 */
package api;

import com.example.keyboardcute.weather.model.CurrentWeatherResponse;
import com.example.keyboardcute.weather.model.ForecastResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The weather API that the weather widgets read: current weather by city, daily forecast by coordinates. */
public interface WeatherApi {
    @GET("data/2.5/weather")
    Single<CurrentWeatherResponse> getCurrentWeather(@Query("q") String city, @Query("units") String units,
                                                     @Query("lang") String lang, @Query("appid") String key);

    /**
     * Here the place is given as latitude and longitude, not as a city name.
     */
    @GET("data/2.5/forecast/daily")
    Single<ForecastResponse> getForecast(@Query("lat") double lat, @Query("lon") double lon, @Query("units") String units,
                                         @Query("lang") String lang, @Query("appid") String key);
}
