/*
 * String key names for user values: name, mobile number, village, profile image, user type,
 * profile and KYC completion flags, auth token and id.
 */
package com.jalvilio.etrading.interfaces;

public interface UserConstantsValue {

    String USER_NAME = "userName";
    String USER_MOBILE_NUMBER = "userMobileNumber";
    String VILLAGE = "village";
    String PROFILE_IMAGE_URL = "profileImageUrl";
    String TYPE_OF_USER = "typeOfUser";
    String IS_PROFILE_COMPLETED = "isProfileCompleted";
    String IS_KYC_COMPLETED = "isKycCompleted";
    String AUTH_TOKEN = "authToken";
    String USER_ID = "userId";
}
