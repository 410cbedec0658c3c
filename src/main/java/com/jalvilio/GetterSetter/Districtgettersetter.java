/*
 * Holds one district filled through setters; id is read back through getId, while name and
 * coordinates are only written here.
 */
package com.jalvilio.GetterSetter;

/**
 * A district of the location spinners, which show toString(), the district name.
 */
public class Districtgettersetter {
    String id, district_name, latitude, longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns null until setDistrict_name runs.
     */
    @Override
    public String toString() {
        return district_name;
    }
}
