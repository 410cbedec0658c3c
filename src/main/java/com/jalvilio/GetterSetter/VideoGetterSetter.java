package com.jalvilio.GetterSetter;

/**
 * Element type of HomeActivity's videoarraylist, which nothing fills or reads; the home video row
 * holds VideoModel items.
 */
public class VideoGetterSetter {
}
