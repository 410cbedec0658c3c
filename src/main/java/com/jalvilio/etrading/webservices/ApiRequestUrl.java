/*
 * Gathers the server URL pieces: base and image roots built from Serverlurl.base(), plus the
 * relative endpoint paths that ApiInterface annotations refer to. The paths are compile-time
 * constants because annotation values must be constants, and their package-private access keeps
 * them inside the webservices package.
 */
package com.jalvilio.etrading.webservices;

import com.jalvilio.URL.Serverlurl;

public class ApiRequestUrl {

    /**
     * BASE_URL ends in a slash, so Retrofit resolves the slash-less endpoint paths beneath
     * /api/v1/; a path with a leading slash would instead resolve from the host root.
     */
    public static String BASE_URL = Serverlurl.base() + "/api/v1/";
    public static String IMAGE_URL = Serverlurl.base();
    static final String LIVE_LIST_URL = "user/commodity/live";
    static final String ADD_BID_URL = "user/bid";
    static final String USER_REGISTER_URL = "user/register";
    static final String USER_LOGIN_URL = "user/login";
    static final String LOGOUT_URL = "user/logout";
    static final String OTP_VERIFY_URL = "user/verifyOtp";
    static final String USER_DETAIL_URL = "user/detail";
    static final String UPDATE_PERSONAL_DETAIL_URL = "user/updatePersonalDetail";
    static final String UNPUBLISH_COMMODITY_URL = "user/commodity/unpublishCommodity/{commodityId}";
    static final String PUBLISH_COMMODITY_URL = "user/commodity/addPublishRequest";
    static final String MY_PRODUCT_URL = "user/mycommodity";
    static final String PRODUCT_DETAIL_URL = "user/commodity/{commodityId}";
    static final String COMMODITY_LIST_URL = "user/seasonal/product";
    static final String LEDGER_LIST_URL = "user/mycommodity";
    static final String UPDATE_KYC_DETAIL_URL = "user/updateKYC";

    public static final String KNOW_MORE_AXIS_BANK = "https://www.axisbank.com/agri-and-rural/loans/farmer-funding?utm_campaign=" + "AKJalvilio";
    public static final String APPLY_NOW_AXIS_BANK = "https://application.axisbank.co.in/WebForms/agrirural/agriFarmerFunding.aspx?utm_campaign=" + "AKJalvilio";


}
