/*
 * Declares the server's REST calls as a Retrofit service interface. Retrofit builds the
 * implementation at run time and resolves each relative path from ApiRequestUrl against the base
 * URL of the Retrofit instance. Each method takes the auth token as the Authorization header and
 * returns a Call, which sends nothing until execute or enqueue is called on it. Request bodies are
 * Gson JsonObjects, and each reply is parsed into the response bean named in the method's Call
 * type.
 */
package com.jalvilio.etrading.webservices;

import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.OtpVerificationBean;
import com.jalvilio.etrading.webservices.responsebean.ProductDetailBean;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.jalvilio.etrading.webservices.responsebean.SeasonalCommodityList;
import com.jalvilio.etrading.webservices.responsebean.UserDetailBean;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {


    @POST(ApiRequestUrl.USER_REGISTER_URL)
    Call<CommonResponseBean> userRegister(@Header("Authorization") String authToken, @Body JsonObject object);

    @POST(ApiRequestUrl.USER_LOGIN_URL)
    Call<CommonResponseBean> userLogin(@Header("Authorization") String authToken, @Body JsonObject object);

    /**
     * A DELETE with no body, so the Authorization header is the only data sent.
     */
    @DELETE(ApiRequestUrl.LOGOUT_URL)
    Call<CommonResponseBean> userLogout(@Header("Authorization") String authToken);

    @POST(ApiRequestUrl.OTP_VERIFY_URL)
    Call<OtpVerificationBean> otpVerification(@Header("Authorization") String authToken, @Body JsonObject object);

    /**
     * The type value is added as a query string such as ?type=value, and Retrofit leaves the
     * parameter out when the argument is null.
     */
    @GET(ApiRequestUrl.USER_DETAIL_URL)
    Call<UserDetailBean> getUserDetail(@Header("Authorization") String authToken, @Query("type") String type);

    /**
     * This shares its path with updateBid, so only the HTTP method tells the two apart: POST here
     * and PUT there.
     */
    @POST(ApiRequestUrl.ADD_BID_URL)
    Call<CommonResponseBean> addBid(@Header("Authorization") String authToken, @Body JsonObject object);

    @PUT(ApiRequestUrl.ADD_BID_URL)
    Call<CommonResponseBean> updateBid(@Header("Authorization") String authToken, @Body JsonObject object);

    @POST(ApiRequestUrl.UPDATE_PERSONAL_DETAIL_URL)
    Call<CommonResponseBean> updatePersonalDetail(@Header("Authorization") String authToken, @Body JsonObject object);

    /**
     * productId fills the {commodityId} path segment. Retrofit URL-encodes it and throws if it is
     * null.
     */
    @GET(ApiRequestUrl.UNPUBLISH_COMMODITY_URL)
    Call<CommonResponseBean> unPublishCommodity(@Header("Authorization") String authToken, @Path("commodityId") String productId);

    @POST(ApiRequestUrl.PUBLISH_COMMODITY_URL)
    Call<CommonResponseBean> publishCommodity(@Header("Authorization") String authToken, @Body JsonObject object);

    /**
     * getLedgerList sends the same request to the same user/mycommodity path with a type query, so
     * the two calls differ only in the type value the caller passes.
     */
    @GET(ApiRequestUrl.MY_PRODUCT_URL)
    Call<ProductListBean> getMyProduct(@Header("Authorization") String authToken, @Query("type") String type);

    @GET(ApiRequestUrl.PRODUCT_DETAIL_URL)
    Call<ProductDetailBean> getProductDetail(@Header("Authorization") String authToken, @Path("commodityId") String commodityId);

    /**
     * Here commodityId is a query parameter rather than a path segment, and it is dropped from the
     * URL when null.
     */
    @GET(ApiRequestUrl.LIVE_LIST_URL)
    Call<ProductListBean> getMarketList(@Header("Authorization") String authToken, @Query("commodityId") String commodityId);

    @GET(ApiRequestUrl.COMMODITY_LIST_URL)
    Call<SeasonalCommodityList> getCommodityList(@Header("Authorization") String authToken);

    @GET(ApiRequestUrl.LEDGER_LIST_URL)
    Call<ProductListBean> getLedgerList(@Header("Authorization") String authToken, @Query("type") String type);

    @Multipart
    @POST(ApiRequestUrl.UPDATE_KYC_DETAIL_URL)
    Call<CommonResponseBean> updateKyc(@Header("Authorization") String authToken, @Part MultipartBody.Part filePanCard, @Part MultipartBody.Part fileChequeLeaf, @Part MultipartBody.Part fileAadharCard, @Part MultipartBody.Part fileSignature, @Part("bankName") RequestBody bankName, @Part("accountNumber") RequestBody accountNumber, @Part("ifscCode") RequestBody ifscCode, @Part("bankAddress") RequestBody bankAddress, @Part("panCard") RequestBody panCard, @Part("aadharNumber") RequestBody aadharNumber, @Part("gstNumber") RequestBody gstNumber);

}
