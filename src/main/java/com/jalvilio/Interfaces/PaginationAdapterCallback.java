/*
 * Callback that asks the implementer to try loading a page again.
 */
package com.jalvilio.Interfaces;

public interface PaginationAdapterCallback {
    void retryPageLoad();
}
