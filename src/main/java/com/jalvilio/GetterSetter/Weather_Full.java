/*
 * Holds one day of a weather forecast as seven Strings: date, day, two icon references, a phrase,
 * and minimum and maximum values, all set by the only constructor and editable through setters.
 */
package com.jalvilio.GetterSetter;

public class Weather_Full {

    String Weatherdate;
    String WeatherDay;
    String WeatherIconsSmall;
    String WeatherIconsBig;
    String IconPhrase;
    /**
     * Minimum and maximum are independent strings; nothing checks that the minimum is not above
     * the maximum, and neither carries a unit.
     */
    String MinimumValue;
    String MaximumValue;

    /**
     * No empty constructor exists, so all seven values, any of which may be null, must be supplied
     * in this order.
     */
    public Weather_Full(String weatherdate, String weatherDay, String weatherIconsSmall, String weatherIconsBig, String iconPhrase, String minimumValue, String maximumValue) {
        Weatherdate = weatherdate;
        WeatherDay = weatherDay;
        WeatherIconsSmall = weatherIconsSmall;
        WeatherIconsBig = weatherIconsBig;
        IconPhrase = iconPhrase;
        MinimumValue = minimumValue;
        MaximumValue = maximumValue;
    }

    public String getWeatherdate() {
        return Weatherdate;
    }

    public String getWeatherDay() {
        return WeatherDay;
    }

    public void setWeatherDay(String weatherDay) {
        WeatherDay = weatherDay;
    }

    public void setWeatherdate(String weatherdate) {
        Weatherdate = weatherdate;
    }

    public String getWeatherIconsSmall() {
        return WeatherIconsSmall;
    }

    public void setWeatherIconsSmall(String weatherIconsSmall) {
        WeatherIconsSmall = weatherIconsSmall;
    }

    public String getWeatherIconsBig() {
        return WeatherIconsBig;
    }

    public void setWeatherIconsBig(String weatherIconsBig) {
        WeatherIconsBig = weatherIconsBig;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    /**
     * Returns text; in string order "9" compares greater than "12", so a numeric comparison needs
     * parsing first.
     */
    public String getMinimumValue() {
        return MinimumValue;
    }

    public void setMinimumValue(String minimumValue) {
        MinimumValue = minimumValue;
    }

    public String getMaximumValue() {
        return MaximumValue;
    }

    public void setMaximumValue(String maximumValue) {
        MaximumValue = maximumValue;
    }
}
