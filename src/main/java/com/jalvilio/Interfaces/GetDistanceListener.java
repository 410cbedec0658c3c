/*
 * Callback that carries a result string and, separately, an origin string through attachfrom.
 */
package com.jalvilio.Interfaces;

public interface GetDistanceListener {
    void onsuccess(String titles);
    void attachfrom(String from);
}
