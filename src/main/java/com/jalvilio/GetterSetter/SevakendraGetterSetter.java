/*
 * Holds one service centre listing as nineteen Strings, all passed through the only constructor
 * and changed afterward through setters. Coordinates, distance, dates and status are kept as raw
 * text with no parsing, so any numeric use, such as sorting by distance or placing a map pin from
 * lat and longe, happens in calling code. Getters return the stored value, or null if null was
 * passed in.
 */
package com.jalvilio.GetterSetter;

public class SevakendraGetterSetter {
    /**
     * Fields have package access, so code in this package can bypass the setters; the accessor
     * names follow these spellings as they stand, for example getLonge and
     * getRanchisestock_detail.
     */
    String id ,  zone ,  district,  location ,  franchise_mdo,mobile_number ,kisan_kendra_firm ,complete_address ,franchiseowner_name ,franchiseowner_profile,  branding_status , launch_date ,    ranchisestock_detail ,  lat,  longe,  lang ,  distance ,  jalvilio , map_image  ;

    /**
     * Nineteen String parameters in field order, so swapping lat and longe, or mobile_number and a
     * neighbour, compiles without error and stores the values under the wrong fields.
     */
    public SevakendraGetterSetter(String id, String zone, String district, String location, String franchise_mdo, String mobile_number, String kisan_kendra_firm, String complete_address, String franchiseowner_name, String franchiseowner_profile, String branding_status, String launch_date, String ranchisestock_detail, String lat, String longe, String lang, String distance, String jalvilio, String map_image) {
        this.id = id;
        this.zone = zone;
        this.district = district;
        this.location = location;
        this.franchise_mdo = franchise_mdo;
        this.mobile_number = mobile_number;
        this.kisan_kendra_firm = kisan_kendra_firm;
        this.complete_address = complete_address;
        this.franchiseowner_name = franchiseowner_name;
        this.franchiseowner_profile = franchiseowner_profile;
        this.branding_status = branding_status;
        this.launch_date = launch_date;
        this.ranchisestock_detail = ranchisestock_detail;
        // lat and longe are stored as separate strings and are never validated as numbers or
        // ranges here.
        this.lat = lat;
        this.longe = longe;
        this.lang = lang;
        // distance is taken as given and is not computed from lat and longe, so changing the
        // coordinates with setters leaves it stale.
        this.distance = distance;
        this.jalvilio = jalvilio;
        this.map_image = map_image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFranchise_mdo() {
        return franchise_mdo;
    }

    public void setFranchise_mdo(String franchise_mdo) {
        this.franchise_mdo = franchise_mdo;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getKisan_kendra_firm() {
        return kisan_kendra_firm;
    }

    public void setKisan_kendra_firm(String kisan_kendra_firm) {
        this.kisan_kendra_firm = kisan_kendra_firm;
    }

    public String getComplete_address() {
        return complete_address;
    }

    public void setComplete_address(String complete_address) {
        this.complete_address = complete_address;
    }

    public String getFranchiseowner_name() {
        return franchiseowner_name;
    }

    public void setFranchiseowner_name(String franchiseowner_name) {
        this.franchiseowner_name = franchiseowner_name;
    }

    public String getFranchiseowner_profile() {
        return franchiseowner_profile;
    }

    public void setFranchiseowner_profile(String franchiseowner_profile) {
        this.franchiseowner_profile = franchiseowner_profile;
    }

    public String getBranding_status() {
        return branding_status;
    }

    public void setBranding_status(String branding_status) {
        this.branding_status = branding_status;
    }

    /**
     * launch_date is stored unparsed, in whatever format the source supplied.
     */
    public String getLaunch_date() {
        return launch_date;
    }

    public void setLaunch_date(String launch_date) {
        this.launch_date = launch_date;
    }

    public String getRanchisestock_detail() {
        return ranchisestock_detail;
    }

    public void setRanchisestock_detail(String ranchisestock_detail) {
        this.ranchisestock_detail = ranchisestock_detail;
    }

    /**
     * Returns text; Double.parseDouble on it throws NumberFormatException for non-numeric text and
     * NullPointerException for null.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLonge() {
        return longe;
    }

    public void setLonge(String longe) {
        this.longe = longe;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * In string order "9.5" comes after "10.2", so ordering centres by distance needs numeric
     * parsing first.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getJalvilio() {
        return jalvilio;
    }

    public void setJalvilio(String jalvilio) {
        this.jalvilio = jalvilio;
    }

    public String getMap_image() {
        return map_image;
    }

    public void setMap_image(String map_image) {
        this.map_image = map_image;
    }
}
