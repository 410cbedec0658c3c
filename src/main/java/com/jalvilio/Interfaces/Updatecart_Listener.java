/*
 * Callback with no parameters that tells the implementer to refresh its cart state.
 */
package com.jalvilio.Interfaces;

public interface Updatecart_Listener {
    void updatecart();
}
