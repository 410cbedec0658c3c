/*
 * Holds one fixed value, the 150 ms item transition time, read through a static getter.
 */
package com.jalvilio.URL;

/**
 * Settings shared by the DiscreteScrollView pickers.
 */
public class DiscreteScrollViewOptions {
    private static final int TRANSITION_TIME = 150;

    /**
     * Milliseconds the picker takes to move from one item to the next.
     */
    public static int getTransitionTime() {
        return TRANSITION_TIME;
    }
}
