package com.jalvilio.Interfaces;

/**
 * Returns the farmer name typed plus the state, district and tehsil ids chosen.
 */
public interface Select_Location_pro_farmer {
    void onsuccess(String name, String stateid, String districtid, String tehsilid);
}
