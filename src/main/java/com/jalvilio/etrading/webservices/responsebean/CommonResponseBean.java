/*
 * Gson fills status and userMessage by field name; a key missing from the reply leaves status 0
 * and userMessage null.
 */
package com.jalvilio.etrading.webservices.responsebean;

/**
 * Reply of the calls that only report an outcome: status 200 on success, 401 when the token is
 * refused, anything else with a message for the user.
 */
public class CommonResponseBean {

    private int status;
    private String userMessage;

    public int getStatus() {
        return status;
    }

    public String getUserMessage() {
        return userMessage;
    }
}
