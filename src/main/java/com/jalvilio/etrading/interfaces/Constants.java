/*
 * Holds shared string constants: keys for flags, ids and the user type, ledger status labels, and
 * user type values. As interface fields they are implicitly public, static and final.
 */
package com.jalvilio.etrading.interfaces;

public interface Constants {

  String IS_INVOICE = "isInvoice";
  String IS_CIF = "isCif";
  String IS_LAB = "isLab";
  String IS_SELLER = "isSeller";

  String PRODUCT_ID = "productId";
  String MOBILE_NUMBER = "mobileNumber";

  // Ledger module
  String MY_LIVE = "Live";
  String MY_PENDING = "Payment Pending";
  String MY_SOLD = "Sold";
  String MY_APPROVED = "Approved";
  String MY_PURCHASED = "Purchased";
  String MY_STOCK = "Stock";

  String USER_TYPE = "userType";
  String TYPE_FARMER = "Kisan";
  String TYPE_TRADER = "Trader";
}
