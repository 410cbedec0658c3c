package com.jalvilio.Interfaces;

/**
 * Returns the state, district and tehsil ids plus an area name.
 */
public interface Select_Location_pro_farmer {
    void onsuccess(String stateid, String districtiid, String tehsilid, String area);
}
