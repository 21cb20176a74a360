/*
 * Retrofit service interface whose methods each return a Call that the caller executes or
 * enqueues. Most endpoints are form-encoded POSTs carrying sessionId and msisdn for the signed-in
 * number plus lang and source. The auto-login, session and OTP calls carry msisdn or the app
 * version instead, and otp/verify also takes a sessionId. Payment paths such as gwprocess/v3 and
 * validator/api resolve, like every other path, against whatever base URL the Retrofit instance
 * was built with.
 */
package com.torriren.airtelmyplan.viewmodel.network;

import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.response.CurrentStatusModel;
import com.torriren.airtelmyplan.model.response.DhonnobadLocationResponseModel;
import com.torriren.airtelmyplan.model.response.DhonnobadResponseModel;
import com.torriren.airtelmyplan.model.response.LastCustomPackModel;
import com.torriren.airtelmyplan.model.response.LoginResponse;
import com.torriren.airtelmyplan.model.response.OfferModel;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.response.TransactionHistoryModel;
import com.torriren.airtelmyplan.model.response.UsageHistoryModel;
import com.torriren.airtelmyplan.model.response.UserProfileResponseModel;
import com.torriren.airtelmyplan.model.sslcommerz.BasicInformationModel;
import com.torriren.airtelmyplan.model.sslcommerz.TransactionInfo;
import com.torriren.lib.imageupload.ProgressChange;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AllNetworkCalls {

    /**
     * Auto-login sends only the language, the numeric app version and the source, with no msisdn
     * or sessionId.
     */
    @FormUrlEncoded
    @POST("login/auto/")
    Call<LoginResponse> getDirectLogin(@Field("lang") String lang, @Field("app_version") int app_version, @Field("source") String source);

    /**
     * Sends no sessionId itself; its fields identify the number, the application, the OS and the
     * FCM token used for push messages.
     */
    @FormUrlEncoded
    @POST("sessionId/get/")
    Call<LoginResponse> getSessionId(@Field("msisdn") String msisdn, @Field("applicationId") String applicationId, @Field("applicationOs") String applicationOs, @Field("fcmToken") String fcmToken, @Field("lang") String lang, @Field("source") String source);

    /**
     * Unlike verify, this call carries app_version and no sessionId.
     */
    @FormUrlEncoded
    @POST("otp/send/")
    Call<LoginResponse> sendOTP(@Field("msisdn") String msisdn, @Field("otpType") String otpType, @Field("app_version") int app_version, @Field("lang") String lang, @Field("source") String source);

    /**
     * Verification ties the typed otp to the msisdn and sessionId, with the same otpType field as
     * the send call.
     */
    @FormUrlEncoded
    @POST("otp/verify/")
    Call<LoginResponse> checkLoginOtp(@Field("msisdn") String msisdn, @Field("sessionId") String sessionId, @Field("otp") String otp, @Field("otpType") String otpType, @Field("lang") String lang, @Field("source") String source);

    /**
     * The fcmToken goes with the profile read as well as with getSessionId.
     */
    @FormUrlEncoded
    @POST("user/profile/get/")
    Call<UserProfileResponseModel> getUserInformation(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("fcmToken") String fcmToken, @Field("lang") String lang, @Field("source") String source);

    /**
     * Every profile field is sent as a string, birthday included; profilePic here is a plain form
     * field, separate from the multipart upload.
     */
    @FormUrlEncoded
    @POST("user/profile/set/")
    Call<BasicResponseModel> setUserInformation(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("name") String name, @Field("email") String email, @Field("gender") String gender, @Field("birthday") String birthday, @Field("religion") String religion, @Field("profilePic") String profilePic, @Field("lang") String lang, @Field("source") String source);

    /**
     * The home summary needs only the four common fields.
     */
    @FormUrlEncoded
    @POST("user/stat/summary/")
    Call<SummaryModel> getHomePageBasicInformation(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("lang") String lang, @Field("source") String source);

    /**
     * The image part's name embeds a filename of photo.jpg, so Retrofit writes a
     * Content-Disposition with that filename for the ProgressChange body. The other parts are
     * plain RequestBody values, and the reply comes back as a raw ResponseBody.
     */
    @Multipart
    @POST("upload/profilePic/")
    Call<ResponseBody> uploadImageForUser(@Part("sessionId") RequestBody bodySessionId, @Part("msisdn") RequestBody bodyMobile, @Part("image\"; filename=\"photo.jpg\" ") ProgressChange progressChange, @Part("lang") RequestBody bodyLanguage, @Part("source") RequestBody bodySource);

    /**
     * GET to the relative path details with hostName as the id query parameter; the raw body is
     * returned for the caller to parse.
     */
    @GET("details")
    Call<ResponseBody> getAppLoadingValues(@Query("id") String hostName);

    //Offer Related Calls
    @FormUrlEncoded
    @POST("user/offer/all/")
    Call<OfferModel> getOffer(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("category") String type, @Field("lang") String lang, @Field("source") String source);

    /**
     * offerId selects the offer to activate, and only a BasicResponseModel status comes back.
     */
    @FormUrlEncoded
    @POST("user/offer/activate/")
    Call<BasicResponseModel> activateOffer(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("offerId") String offerId, @Field("lang") String lang, @Field("source") String source);

    /**
     * region and area narrow the program list; the location call below takes no such filter.
     */
    @FormUrlEncoded
    @POST("user/offer/dhonnobad/list/")
    Call<DhonnobadResponseModel> getDhonnobadProgramList(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("region") String region, @Field("area") String area, @Field("lang") String lang, @Field("source") String source);

    /**
     * Needs only the four common fields.
     */
    @FormUrlEncoded
    @POST("user/offer/dhonnobad/location/")
    Call<DhonnobadLocationResponseModel> getDhonnobadProgramLocation(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("lang") String lang, @Field("source") String source);

    //Custompack related calls
    @FormUrlEncoded
    @POST("package/initialValue/")
    Call<LastCustomPackModel> getLastCustomPack(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("lang") String lang, @Field("source") String source);

    /**
     * All pack values, price included, go as strings, and the parameter requestedMsisdn is sent
     * under the form name receiverMsisdn.
     */
    @FormUrlEncoded
    @POST("package/confirmPurchase/")
    Call<BasicResponseModel> confirmPurchase(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("data") String data, @Field("min") String min, @Field("sms") String sms, @Field("validity") String validity, @Field("talktimeType") String talktimeType, @Field("price") String price, @Field("receiverMsisdn") String requestedMsisdn, @Field("lang") String lang, @Field("source") String source);


    //Feedback
    @FormUrlEncoded
    @POST("user/feedback/")
    Call<BasicResponseModel> submitFeedback(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("feedbackType") String feedbackType, @Field("rating") String rating, @Field("message") String message, @Field("lang") String lang, @Field("source") String source);


    //Status information
    @FormUrlEncoded
    @POST("user/stat/current/")
    Call<CurrentStatusModel> getStatusInfo(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("lang") String lang, @Field("source") String source);

    //Transaction History
    @FormUrlEncoded
    @POST("user/history/{packType}/")
    Call<TransactionHistoryModel> getTransactionInformation(@Path("packType") String packType, @Field("sessionId") String sessionId, @Field("msisdn") String msisdn,@Field("lang") String lang, @Field("source") String source);

    /**
     * Posts to user/history/recharge/, the same path getTransactionInformation reaches with
     * packType "recharge", but maps the reply to UsageHistoryModel instead.
     */
    @FormUrlEncoded
    @POST("user/history/recharge/")
    Call<UsageHistoryModel> getUsageHistory(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("lang") String lang, @Field("source") String source);


    //Promo code category
    @FormUrlEncoded
    @POST("user/inviteCode/match/")
    Call<BasicResponseModel> addPromoCode(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("inviteCode") String inviteCode, @Field("lang") String lang, @Field("source") String source);


    //SSLCommerz calls
    @FormUrlEncoded
    @POST("gwprocess/v3/{url}")
    Call<BasicInformationModel> getBankList(@Path("url") String url, @Field("store_id") String storeId, @Field("store_passwd") String storePassword,
                                            @Field("total_amount") String totalAmount, @Field("currency") String currency, @Field("tran_id") String transactionId,
                                            @Field("app_id") String applicationId, @Field("cus_name") String customerName, @Field("cus_email") String customerEmail,
                                            @Field("cus_phone") String customerPhone,
                                            @Field("success_url") String successUrl, @Field("fail_url") String failUrl, @Field("cancel_url") String cancelUrl
    );

    /**
     * Validates a payment session by sessionkey; the store id and password go as query parameters
     * named Store_Id and Store_Passwd, unlike the lower-case form fields of getBankList.
     */
    @GET("validator/api/merchantTransIDvalidationAPI.php")
    Call<TransactionInfo> sslCommerzValidate(@Query("sessionkey") String sessionKey, @Query("Store_Id") String storeId, @Query("Store_Passwd") String storePassword);

    /**
     * Maps its reply to the same BasicInformationModel as getBankList; recipientMsisdn is sent
     * separately from the caller's msisdn, and amount is a string.
     */
    @FormUrlEncoded
    @POST("recharge/createRecharge/")
    Call<BasicInformationModel> makeConfirmationBeforePayment(@Field("sessionId") String sessionId, @Field("msisdn") String msisdn, @Field("guid") String guid,@Field("recipientMsisdn") String recipientMsisdn, @Field("amount") String amount,  @Field("lang") String lang, @Field("source") String source);

}
