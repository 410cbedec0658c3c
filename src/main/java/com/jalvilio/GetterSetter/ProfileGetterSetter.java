/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.jalvilio.GetterSetter;

public class ProfileGetterSetter {
}
