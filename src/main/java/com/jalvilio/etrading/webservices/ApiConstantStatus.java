/*
 * HTTP status codes named for success (200), no record found (204) and invalid token (401).
 */
package com.jalvilio.etrading.webservices;

public interface ApiConstantStatus {

    int STATUS_INVALID_TOKEN = 401;
    int STATUS_SUCCESS = 200;
    int NO_RECORD_FOUND = 204;
}
