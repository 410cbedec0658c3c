/*
 * Declares one public constant, _all, with the value zero.
 */
package com.jalvilio;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;
}
