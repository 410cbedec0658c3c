// Stand-in for the Fast Android Networking library (not served by any registry): a failed
// request, with the server's error body (if any) and a short detail of what went wrong.
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this one has no error code, so the HTTP status is found only in
 * the message.
 */
public class ANError extends Exception {

    private final String errorDetail;
    private final String errorBody;

    public ANError(String message, String errorDetail, String errorBody, Throwable cause) {
        super(message, cause);
        this.errorDetail = errorDetail;
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
