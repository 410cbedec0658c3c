/*
 * Callback that passes a filter string together with the boolean issort flag.
 */
package com.jalvilio.Interfaces;

public interface GetFilterListener {
    void onsuccess(String filter,boolean issort);
}
