/*
 * Holds one state filled through setters; only id is read back directly, and the name reaches the
 * screen through toString.
 */
package com.jalvilio.GetterSetter;

/**
 * A state of the location spinners, which show toString(), the state name.
 */
public class StateGetterSetter {
    String id, state_name, state_short_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setState_short_name(String state_short_name) {
        this.state_short_name = state_short_name;
    }

    /**
     * Null until setState_name runs.
     */
    @Override
    public String toString() {
        return state_name;
    }
}
