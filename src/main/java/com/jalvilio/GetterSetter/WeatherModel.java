/*
 * Holds one weather reading as nine Strings: a time, two icon references, a phrase, a temperature
 * value and unit, and a real-feel value, unit and unit type. It can be built whole by the full
 * constructor, or built empty and filled through setters; no value is converted or checked.
 */
package com.jalvilio.GetterSetter;

public class WeatherModel {
    String DateTime;
    String WeatherIconsSmall;
    String WeatherIconsBig;
    String IconPhrase;
    /**
     * The value and unit are kept apart, so showing a reading means joining them, and no
     * conversion between units happens here.
     */
    String tempratureValue;
    String tempratureUnit;
    String RealFeelTemperatureValue;
    String RealFeelTemperatureUnit;
    /**
     * The real-feel group carries a unit type as well as a unit; the plain temperature has no
     * matching field.
     */
    String RealFeelTemperatureUnitType;


    /**
     * Nine Strings in field order, so a misplaced argument, such as a swapped value and unit,
     * compiles and lands in the wrong field.
     */
    public WeatherModel(String dateTime, String weatherIconsSmall, String weatherIconsBig, String iconPhrase, String tempratureValue, String tempratureUnit, String realFeelTemperatureValue, String realFeelTemperatureUnit, String realFeelTemperatureUnitType) {
        DateTime = dateTime;
        WeatherIconsSmall = weatherIconsSmall;
        WeatherIconsBig = weatherIconsBig;
        IconPhrase = iconPhrase;
        this.tempratureValue = tempratureValue;
        this.tempratureUnit = tempratureUnit;
        RealFeelTemperatureValue = realFeelTemperatureValue;
        RealFeelTemperatureUnit = realFeelTemperatureUnit;
        RealFeelTemperatureUnitType = realFeelTemperatureUnitType;
    }

    /**
     * Leaves every field null; the getters return null until the matching setter is called.
     */
    public WeatherModel(){
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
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
     * Returns the stored text under the field's own spelling; no parse to a number occurs.
     */
    public String getTempratureValue() {
        return tempratureValue;
    }

    public void setTempratureValue(String tempratureValue) {
        this.tempratureValue = tempratureValue;
    }

    public String getTempratureUnit() {
        return tempratureUnit;
    }

    public void setTempratureUnit(String tempratureUnit) {
        this.tempratureUnit = tempratureUnit;
    }

    public String getRealFeelTemperatureValue() {
        return RealFeelTemperatureValue;
    }

    public void setRealFeelTemperatureValue(String realFeelTemperatureValue) {
        RealFeelTemperatureValue = realFeelTemperatureValue;
    }

    public String getRealFeelTemperatureUnit() {
        return RealFeelTemperatureUnit;
    }

    public void setRealFeelTemperatureUnit(String realFeelTemperatureUnit) {
        RealFeelTemperatureUnit = realFeelTemperatureUnit;
    }

    public String getRealFeelTemperatureUnitType() {
        return RealFeelTemperatureUnitType;
    }

    public void setRealFeelTemperatureUnitType(String realFeelTemperatureUnitType) {
        RealFeelTemperatureUnitType = realFeelTemperatureUnitType;
    }
}
