package com.jalvilio.GetterSetter;

/**
 * Element type of HomeActivity's blogarraylist, which nothing fills or reads; the home blog row
 * holds BlogModel items.
 */
public class BlogGetterSetter {
}
