/*
 * Callback with no parameters, fired when more items should be loaded.
 */
package com.jalvilio.Interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
