/*
 * Gson maps the reply by field name into one DataBean whose fields are all strings. Fields that
 * the reply does not carry stay null. With one detail type, the other type's getters therefore
 * return null, and callers must check before use.
 */
package com.jalvilio.etrading.webservices.responsebean;

/**
 * Reply of the user detail call: the personal fields (type "Personal") or the KYC fields and
 * document image URLs (type "KYC").
 */
public class UserDetailBean {

    private int status;
    private String userMessage;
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

    /**
     * The personal fields run from name to contactPerson; the bank, PAN, Aadhaar and GST fields
     * follow, each number paired with its image field.
     */
    public static class DataBean {
        private String name;
        private String town;
        private String tahsil;
        private String address;
        private String phone;
        private String contactPerson;
        private String bankName;
        private String accountNumber;
        /**
         * Helper.isValidIfsc, isValidPan, isValidAdharNo and isValidGst check these numbers but
         * throw on null, so a missing value needs a null check first.
         */
        private String ifscCode;
        private String accountImage;
        private String panCard;
        private String panCardImage;
        private String aadharNumber;
        private String aadharImage;
        private String gstNumber;
        private String gstImage;

        public String getName() {
            return name;
        }

        public String getTown() {
            return town;
        }

        public String getTahsil() {
            return tahsil;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getAccountImage() {
            return accountImage;
        }

        public String getPanCard() {
            return panCard;
        }

        public String getPanCardImage() {
            return panCardImage;
        }

        public String getAadharNumber() {
            return aadharNumber;
        }

        public String getAadharImage() {
            return aadharImage;
        }

        public String getGstNumber() {
            return gstNumber;
        }

        public String getGstImage() {
            return gstImage;
        }
    }
}
