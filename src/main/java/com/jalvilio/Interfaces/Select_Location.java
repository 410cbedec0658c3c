/*
 * Callback that returns one chosen area as a string.
 */
package com.jalvilio.Interfaces;

public interface  Select_Location {
    void onsuccess(String area);

}
