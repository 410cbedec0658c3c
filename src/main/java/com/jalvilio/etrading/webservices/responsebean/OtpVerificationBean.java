/*
 * Gson maps the reply onto these fields by name, with data holding the signed-in user and the
 * flags read back as booleans.
 */
package com.jalvilio.etrading.webservices.responsebean;

/**
 * Reply of the OTP check: the session token and the user's fields.
 */
public class OtpVerificationBean {

    private int status;
    private String userMessage;
    /**
     * Null when the reply has no data object, so it must be checked before the token is read.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        /**
         * Read from the JSON key "_id", since Gson uses the field name as the key.
         */
        private String _id;
        private String name;
        private String avatar;
        private String userType;
        private String phone;
        /**
         * Taken from the JSON key "isProfileCompleted"; this flag and isKYCCompleted are false
         * when their key is absent.
         */
        private boolean isProfileCompleted;
        private boolean isKYCCompleted;

        public String getToken() {
            return token;
        }

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isProfileCompleted() {
            return isProfileCompleted;
        }

        public boolean isKYCCompleted() {
            return isKYCCompleted;
        }
    }
}
