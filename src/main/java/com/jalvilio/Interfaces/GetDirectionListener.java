/*
 * Callback that reports a route's duration and distance, both as strings.
 */
package com.jalvilio.Interfaces;

public interface GetDirectionListener {
    void onsuccess(String duration,String distance);
}
