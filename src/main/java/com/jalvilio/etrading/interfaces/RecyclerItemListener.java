/*
 * Single-method callback that reports a clicked item by its integer position.
 */
package com.jalvilio.etrading.interfaces;

public interface RecyclerItemListener {

  void onItemClick(int pos);
}
