/*
 * Callback that takes an item position for either a main click or a bid.
 */
package com.jalvilio.etrading.interfaces;

public interface MarketItemListener {

    void onMainItemClick(int pos);

    void onBid(int pos);
}
