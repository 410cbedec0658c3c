// Stand-in for the Fast Android Networking library (not served by any registry): request priority.
package com.androidnetworking.common;

/**
 * The library's Priority also has LOW, HIGH and IMMEDIATE.
 */
public enum Priority { MEDIUM }
