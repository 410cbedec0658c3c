/*
 * Holds one tehsil filled through setters: id is read back through getId and the name through
 * toString, while coordinates and location_key are only written here.
 */
package com.jalvilio.GetterSetter;

/**
 * A tehsil of the location spinners, which show toString(), the tehsil name.
 */
public class TehsileGetterSetter {
    String id, tehsil_name, latitude, longitude, location_key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTehsil_name(String tehsil_name) {
        this.tehsil_name = tehsil_name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocation_key(String location_key) {
        this.location_key = location_key;
    }

    /**
     * Returns null until setTehsil_name runs, so the name must be set before the object goes into
     * a spinner.
     */
    @Override
    public String toString() {
        return tehsil_name;
    }
}
