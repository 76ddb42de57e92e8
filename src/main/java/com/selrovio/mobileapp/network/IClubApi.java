/*
 * Declares the club backend's HTTP endpoints as a Retrofit service interface. Retrofit generates
 * the implementation at runtime and turns each annotated method into one request. Every path is
 * relative and has no leading slash, so it is appended to the path of the base URL set on the
 * Retrofit instance that creates this interface. Nearly every method returns LiveData wrapping
 * ApiResponse, which works only if a matching call adapter is registered on that instance;
 * getNotificationCount instead returns a plain Call that sends nothing until it is executed or
 * enqueued. Endpoints take their credential either as an access_token query value or as an
 * Authorization header, so the caller must have a token before using those methods.
 */
package com.selrovio.mobileapp.network;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.ClassInfoResponse;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.RecentParticipantsResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReserveInfoResponse;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.data.response.CheckInLocationsResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.ClassesResponse;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.data.response.EventCategoryResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.FavoriteClassResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.data.response.InstructorInfoResponse;
import com.selrovio.mobileapp.data.response.InstructorsResponse;
import com.selrovio.mobileapp.data.response.LocationsListResponse;
import com.selrovio.mobileapp.data.response.LoginResponse;
import com.selrovio.mobileapp.data.response.MenuItemsResponse;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.data.response.ProfileInformationResponse;
import com.selrovio.mobileapp.data.response.ProgramClassListResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.data.response.ProgramsResponse;
import com.selrovio.mobileapp.data.response.ReservationFilterResponse;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.data.response.SubjectContactUsResponse;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IClubApi {

    /**
     * This is a form-encoded POST, so grant_type, scope and refresh_token go in the request body
     * rather than the URL, and a null one is left out of the body. Both headers are supplied on
     * each call. A non-null contentType replaces the form's default media type on the body, and a
     * null contentType leaves the default application/x-www-form-urlencoded in place.
     */
    @FormUrlEncoded
    @POST("client/auth/authorize")
    LiveData<ApiResponse<BearerResponse>> getBearerToken(@Field("grant_type") String type,
                                                         @Field("scope") String scope,
                                                         @Field("refresh_token") String refresh_token,
                                                         @Header("Authorization") String auth,
                                                         @Header("Content-Type") String contentType);

    @FormUrlEncoded
    @POST("client/auth/authorize")
    LiveData<ApiResponse<BearerResponse>> getBearerToken(@Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("grant_type") String type,
                                                         @Field("scope") String scope,
                                                         @Field("refresh_token") String refresh_token,
                                                         @Header("Authorization") String auth,
                                                         @Header("Content-Type") String contentType,
                                                         @Field("ssoUserId") String ssoUserId);



    /**
     * The app version v is a primitive int, so it is always present in the URL. A null userId or
     * accessToken drops that key from the query. There is no body on this GET, so the declared
     * Content-Type is sent only as an ordinary request header.
     */
    @GET("api/v4/menu-items")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<MenuItemsResponse>> getMenuItems(@Query("v") int appVersion,
                                                          @Query("userId") final Integer userId, @Query("access_token") final String accessToken);

    /**
     * This call takes its credential only as the Authorization header. Retrofit sends the header
     * value exactly as passed, so the caller must build the full header string.
     */
    @GET("api/component/calendars")
    LiveData<ApiResponse<EventCalendarResponse>> getEventCalenderList(@Header("Authorization") String auth);

    /**
     * This is an Authorization-header call that declares a JSON Content-Type even though the GET
     * carries no body.
     */
    @GET("api/club/details")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<ClubInfoResponse>> getClubInfo(@Header("Authorization") String auth);

    @POST("api/v4/auth")
    LiveData<ApiResponse<LoginResponse>> login(@Query("username") String userName,
                                               @Query("password") String password,
                                               @Query("client_id") String clientId,
                                               @Query("client_secret") String clientSecret,
                                               @Query("scope") String scope,
                                               @Query("ssoUserId") String ssoUserId
    );

    /**
     * The request carries two credentials: the zfAccessToken query value and the Authorization
     * header. They are separate arguments, and the caller must fill both.
     */
    @GET("api/users/revoke-user-access-token")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<BaseResponse>> logoutUser(@Query("zfAccessToken") String zfAccessToken,
                                                   @Header("Authorization") String auth);

    /**
     * A profile read keyed only by the app version v and the access token. The version is an int,
     * so it is always sent.
     */
    @GET("api/v4/account-profiles")
    LiveData<ApiResponse<ProfileInformationResponse>> getProfileInfo(@Query("v") int appVersion,
                                                                     @Query("access_token") String accessToken
    );

    /**
     * The multipart body holds only the single part that is passed in, and every profile field
     * goes in the query string. A null part is skipped. A multipart request with no parts makes
     * the OkHttp multipart builder throw IllegalStateException, so this method needs a non-null
     * part; use updateProfiles when there is nothing to upload. The Java name zfOwnerId is sent
     * under the wire key userId.
     */
    @Multipart
    @POST("api/v4/account-profiles")
    LiveData<ApiResponse<UpdateProfileResponse>> updateProfile(@Query("v") int appVersion,
                                                               @Part MultipartBody.Part body,
                                                               @Query("access_token") String accessToken,
                                                               @Query("userId") Integer zfOwnerId,
                                                               @Query("email") String email,
                                                               @Query("firstName") String firstName,
                                                               @Query("middleName") String middleName,
                                                               @Query("lastName") String lastName,
                                                               @Query("address1") String address1,
                                                               @Query("address2") String address2,
                                                               @Query("city") String city,
                                                               @Query("state") String state,
                                                               @Query("country") String country,
                                                               @Query("zip") String zip,
                                                               @Query("dateOfBirth") String birthday,
                                                               @Query("gender") String gender,
                                                               @Query("cellPhone") String cellPhone,
                                                               @Query("homePhone") String homePhone,
                                                               @Query("workPhone") String workPhone,
                                                               @Query("otherPhone") String otherPhone,
                                                               @Query("emergencyPhone") String emergencyPhone,
                                                               @Query("emergencyContact") String emergencyContact,
                                                               @Query("emergencyRelation") String emergencyRelation,
                                                               @Query("specialNeeds") String specialNeeds);

    /**
     * This posts to the same path as updateProfile with the same query fields but no multipart
     * part, so the body is empty. Any field passed as null is left out of the URL entirely rather
     * than sent as an empty value.
     */
    @POST("api/v4/account-profiles")
    LiveData<ApiResponse<UpdateProfileResponse>> updateProfiles(@Query("v") int appVersion,
                                                                @Query("access_token") String accessToken,
                                                                @Query("userId") Integer zfOwnerId,
                                                                @Query("email") String email,
                                                                @Query("firstName") String firstName,
                                                                @Query("middleName") String middleName,
                                                                @Query("lastName") String lastName,
                                                                @Query("address1") String address1,
                                                                @Query("address2") String address2,
                                                                @Query("city") String city,
                                                                @Query("state") String state,
                                                                @Query("country") String country,
                                                                @Query("zip") String zip,
                                                                @Query("dateOfBirth") String birthday,
                                                                @Query("gender") String gender,
                                                                @Query("cellPhone") String cellPhone,
                                                                @Query("homePhone") String homePhone,
                                                                @Query("workPhone") String workPhone,
                                                                @Query("otherPhone") String otherPhone,
                                                                @Query("emergencyPhone") String emergencyPhone,
                                                                @Query("emergencyContact") String emergencyContact,
                                                                @Query("emergencyRelation") String emergencyRelation,
                                                                @Query("specialNeeds") String specialNeeds);

    /**
     * The client identifier goes under the key client_id here. requestPwdRecovery posts to the
     * same path using the key clientId plus an access_token, so editing one of these methods does
     * not change the other.
     */
    @POST("api/v4/password-recovery")
    LiveData<ApiResponse<PasswordRecoveryResponse>> doRequest(@Query("email") String email,
                                                              @Query("client_id") String clientId
    );

    /**
     * The owner id is declared as a String and sent as given under userId. A null value leaves the
     * key out.
     */
    @GET("api/v4/packages")
    LiveData<ApiResponse<PackagesResponse>> getPackages(@Query("access_token") String accessToken,
                                                        @Query("userId") String zfOwnerId);

    /**
     * The owner id goes under the wire key user_id, while several other calls use userId.
     * start_date and end_date are passed as plain strings, so the caller controls their format.
     */
    @GET("api/v4/upcoming-events")
    LiveData<ApiResponse<UserUpcomingEventsResponse>> getUserUpcomingEvents(
            @Query("access_token") String accessToken,
            @Query("user_id") String zfOwnerId,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * A balance lookup with the owner id as a String under userId.
     */
    @GET("api/v4/account-balance")
    LiveData<ApiResponse<UserBalanceResponse>> getUserBalance(@Query("access_token") String accessToken,
                                                              @Query("userId") String zOwnerId);

    /**
     * The date and type strings are sent unchanged. A null type omits the key, and the request is
     * then filtered only by date.
     */
    @GET("api/v4/account-statement")
    LiveData<ApiResponse<StatementResponse>> getUserStatement(@Query("access_token") String accessToken,
                                                              @Query("userId") String zOwnerId,
                                                              @Query("date") String date,
                                                              @Query("type") String type);

    /**
     * The owner id goes under user_id, and a single date string is sent alongside it.
     */
    @GET("api/v4/user-activities")
    LiveData<ApiResponse<UserActivityResponse>> getUserActivity(@Query("access_token") String accessToken,
                                                                @Query("user_id") String zfOwnerId, @Query("date") String date);

    /**
     * scale is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("api/v4/location")
    LiveData<ApiResponse<LocationsListResponse>> getLocationsList(@Query("access_token") String accessToken, @Query("scale") int scale);

    /**
     * All twelve feedback values, including the free-text message and the device details, go in
     * the query string of a POST with an empty body. Each value is percent-encoded into the URL,
     * so a long message makes the URL longer. Any null value is simply missing from the query.
     */
    @POST("api/v4/feedback")
    LiveData<ApiResponse<TryUsResponse>> sendFeedback(@Query("access_token") String accessToken,
                                                      @Query("feedbackType") String feedbackType,
                                                      @Query("feedbackMessage") String message,
                                                      @Query("clubName") String clubName,
                                                      @Query("clubLocation") String location,
                                                      @Query("reporterName") String reporterName,
                                                      @Query("reporterEmail") String reporterEmail,
                                                      @Query("appVersion") String appVersion,
                                                      @Query("platformName") String platformName,
                                                      @Query("osVersion") String osVersion,
                                                      @Query("manufacturerName") String manufacturerName,
                                                      @Query("modelName") String modelName);

    /**
     * location is a primitive int, so it is always sent. The other contact fields are strings, and
     * any that is null is dropped.
     */
    @POST("api/v4/try-us")
    LiveData<ApiResponse<TryUsResponse>> sendFrom(@Query("access_token") String accessToken,
                                                  @Query("location") int location,
                                                  @Query("firstName") String firstName,
                                                  @Query("lastName") String lastName,
                                                  @Query("email") String email,
                                                  @Query("phone") String phone);

    /**
     * Lists instructors using only the access token.
     */
    @GET("api/v4/instructors")
    LiveData<ApiResponse<InstructorsResponse>> getInstructors(@Query("access_token") String accessToken);

    /**
     * Both filters are Integer objects, so passing null leaves that filter out of the query.
     */
    @GET("api/v4/list-programs")
    LiveData<ApiResponse<ProgramsResponse>> getPrograms(@Query("access_token") String accessToken,
                                                        @Query("locationId") Integer locationId,
                                                        @Query("category_id") Integer categoryId);

    /**
     * The program id is sent under the wire key itemId, not programId.
     */
    @GET("api/v4/program-info")
    LiveData<ApiResponse<ProgramInfoResponse>> getProgramInfo(@Query("access_token") String accessToken,
                                                              @Query("itemId") Integer programId);

    /**
     * This uses the same itemId key as getProgramInfo but returns the class list for the program.
     */
    @GET("api/v4/program-class-list")
    LiveData<ApiResponse<ProgramClassListResponse>> getProgramClassList(@Query("access_token") String accessToken,
                                                                        @Query("itemId") Integer programId);

    /**
     * Unlike the api/v4 calls, this reservation endpoint takes the token as an access_token query
     * value and also declares a JSON Content-Type on a GET with no body.
     */
    @GET("api/reservation/reserve-info")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<ReservationInfoResponseOnHome>> getReservationInfoOnHome(
            @Query("date") String date,
            @Query("eventId") Integer eventId,
            @Query("userId") Integer userId,
            @Query("access_token") String accessToken);

    /**
     * Each element of the locations array becomes its own locations[] pair. For example, {3, 7}
     * produces locations[]=3 and locations[]=7, with the brackets percent-encoded. Null elements
     * are skipped, and a null or empty array adds no locations key at all.
     */
    @GET("api/v4/list-classes")
    LiveData<ApiResponse<ClassesResponse>> getClasses(@Query("access_token") String accessToken,
                                                      @Query("category_id") Integer categoryId,
                                                      @Query("locations[]") Integer[] locations);

    /**
     * Reads the owner's favourite classes, with the owner id sent as userId.
     */
    @GET("api/v4/favorite-classes")
    LiveData<ApiResponse<FavoriteClassResponse>> getFavoriteClasses(@Query("access_token") String accessToken,
                                                                    @Query("userId") Integer zfOwnerId);

    /**
     * The class ids are sent as repeated classes[] query pairs. An empty list sends no classes[]
     * key at all, so the server receives no list rather than an empty one.
     */
    @POST("api/v4/favorite-classes")
    LiveData<ApiResponse<FavoriteClassResponse>> updateFavoriteClasses(@Query("access_token") String accessToken,
                                                                       @Query("userId") Integer zfOwnerId,
                                                                       @Query("classes[]") List<Integer> classes);

    /**
     * Reads the owner's favourite locations, with the owner id sent as userId.
     */
    @GET("api/v4/favorite-location")
    LiveData<ApiResponse<FavoriteLocationResponse>> getFavoriteLocations(@Query("access_token") String accessToken,
                                                                         @Query("userId") Integer zfOwnerId);

    /**
     * locations is varargs, so it must be the last Java parameter. A call that names no locations
     * sends the owner id and token with no locations[] key.
     */
    @POST("api/v4/favorite-location")
    LiveData<ApiResponse<FavoriteLocationResponse>> updateFavoriteLocations(@Query("access_token") String accessToken,
                                                                            @Query("userId") Integer zfOwnerId,
                                                                            @Query("locations[]") Integer... locations);


    /**
     * The date is a caller-formatted string. It goes with the class id to select one occurrence of
     * the class.
     */
    @GET("api/v4/class-info")
    LiveData<ApiResponse<ClassInfoResponse>> getClassInfo(
            @Query("access_token") String accessToken,
            @Query("classId") Integer classId,
            @Query("date") String date);


    /**
     * Participants of one event occurrence, identified by eventId together with the date string.
     */
    @GET("api/v4/class-participants")
    LiveData<ApiResponse<EventParticipantResponse>> getClassParticipants(
            @Query("access_token") String accessToken,
            @Query("date") String date,
            @Query("eventId") Integer eventId);

    /**
     * Unlike the class participants call, this one sends no date, only the eventId.
     */
    @GET("api/v4/program-participants")
    LiveData<ApiResponse<EventParticipantResponse>> getProgramParticipants(
            @Query("access_token") String accessToken,
            @Query("eventId") Integer eventId);


    /**
     * This is a different path from getEventCalenderList. It uses the access_token query value
     * instead of an Authorization header.
     */
    @GET("api/v4/event-calendars")
    LiveData<ApiResponse<EventCategoryResponse>> getEventCategoryList(@Query("access_token") String accessToken);

    /**
     * Both ids are Integer objects, and a null one is left out of the query.
     */
    @GET("api/v4/instructor-info")
    LiveData<ApiResponse<InstructorInfoResponse>> getInstructorInfo(@Query("access_token") String accessToken,
                                                                    @Query("instructorId") Integer instructorId,
                                                                    @Query("eventId") Integer eventId);

    /**
     * The map entries are added to the URL as already encoded, so the caller must percent-encode
     * them first. A null key or null value in the map throws IllegalArgumentException when the
     * request is built. The method has no separate access_token parameter. Paging uses limit and
     * page, and the locations[] varargs come last.
     */
    @GET("api/v4/search-groupex")
    LiveData<ApiResponse<GroupsExResponse>> searchGroupEx(
            @Query("limit") Integer pageSize,
            @Query("page") Integer pageNumber,
            @QueryMap(encoded = true) Map<String, String> queryParams,
            @Query("locations[]") Integer... locations);

    /**
     * Each Integer filter that is null is dropped, so any mix of category, age, instructor and
     * program filters can be sent through this single method.
     */
    @GET("api/v4/search-programs")
    LiveData<ApiResponse<ProgramSearchResponse>> searchPrograms(@Query("access_token") String accessToken,
                                                                @Query("category_id") Integer categoryId,
                                                                @Query("age") Integer age,
                                                                @Query("instructor_id") Integer instructorId,
                                                                @Query("program_id") Integer programId,
                                                                @Query("locations[]") Integer... locations
    );

    /**
     * A Boolean showExpiredCards is sent as "true" or "false". A null value leaves the key out.
     */
    @GET("api/v4/payment-options")
    LiveData<ApiResponse<PaymentOptionsResponse>> getPaymentOptions(@Query("access_token") String accessToken,
                                                                    @Query("showExpiredCards") Boolean showExpiredCards);

    /**
     * The three colour strings are percent-encoded into the query. For example, a value such as
     * #FFFFFF is sent as %23FFFFFF, because # cannot appear raw in a query value.
     */
    @GET("api/v4/add-credit-card-url")
    LiveData<ApiResponse<CreditCardAddUrlResponse>> getCreditCardAddUrl(@Query("access_token") String accessToken,
                                                                        @Query("buttonTextColor") String buttonTextColor,
                                                                        @Query("buttonBackgroundColor") String buttonBackgroundColor,
                                                                        @Query("inputUnderlineColor") String inputUnderlineColor);

    /**
     * The Java names pageSize and pageNumber are sent as the wire keys limit and offset, both as
     * strings. The value sent as offset is whatever the caller passes; nothing here converts a
     * page number into an offset.
     */
    @GET("api/v4/check-in-history")
    LiveData<ApiResponse<CheckInHistoryResponse>> getCheckInHistory(@Query("access_token") String accessToken,
                                                                    @Query("userId") String zfUserId,
                                                                    @Query("dateFrom") String startDate,
                                                                    @Query("dateTo") String endDate,
                                                                    @Query("limit") String pageSize,
                                                                    @Query("offset") String pageNumber,
                                                                    @Query("locations[]") Integer... locations);

    /**
     * Lists check-in locations using only the access token.
     */
    @GET("api/v4/check-in-locations")
    LiveData<ApiResponse<CheckInLocationsResponse>> getCheckInLocations(@Query("access_token") String accessToken);

    /**
     * Posts to the same path as doRequest, but sends clientId and an access_token instead of
     * client_id.
     */
    @POST("api/v4/password-recovery")
    LiveData<ApiResponse<PasswordRecoveryResponse>> requestPwdRecovery(@Query("email") String email,
                                                                       @Query("clientId") String clientId,
                                                                       @Query("access_token") String accessToken);

    /**
     * Each date is sent as a repeated dates[] pair, and appType is sent under the key type. A call
     * with no dates sends no dates[] key.
     */
    @POST("api/v4/send-statement")
    LiveData<ApiResponse<BaseResponse>> sendStatement(@Query("access_token") String accessToken,
                                                      @Query("userId") String zfOwnerId,
                                                      @Query("email") String email,
                                                      @Query("type") String appType,
                                                      @Query("dates[]") String... dates);

    /**
     * This shares its date range and locations[] varargs shape with getCheckInHistory and adds the
     * target email.
     */
    @POST("api/v4/send-check-in-report")
    LiveData<ApiResponse<BaseResponse>> sendReportTo(
            @Query("access_token") String accessToken,
            @Query("userId") String zfOwnerId,
            @Query("dateFrom") String startDate,
            @Query("dateTo") String endDate,
            @Query("email") String email,
            @Query("locations[]") Integer... locations);

    /**
     * Fetches the terms content using only the access token.
     */
    @GET("api/v4/waiver")
    LiveData<ApiResponse<TermsConditionsResponse>> getTermsConditions(@Query("access_token") String accessToken);

    /**
     * Every selected user id becomes a repeated usersId[] pair. The payment values are optional
     * objects, and any null one is left out, so a single signature covers different payment
     * choices.
     */
    @POST("api/v4/class-register")
    LiveData<ApiResponse<BaseResponse>> registerForClass(
            @Query("access_token") String accessToken,
            @Query("classId") Integer classId,
            @Query("classDate") String classDate,
            @Query("usersId[]") List<Integer> userIds,
            @Query("paymentOption") String paymentOption,
            @Query("creditCardId") Integer creditCardId,
            @Query("shift4UniqueId") String shift4UniqueId,
            @Query("deviceData") String deviceData,
            @Query("paymentProcessorToken") String paymentProcessorToken);

    /**
     * The owner id goes under userId, with the class and its date string identifying the
     * registration.
     */
    @POST("api/v4/class-unregister")
    LiveData<ApiResponse<BaseResponse>> unregisterForClass(
            @Query("access_token") String accessToken,
            @Query("userId") Integer zfOwnerId,
            @Query("classId") Integer classId,
            @Query("date") String date);

    /**
     * This overload changes login and password and sends newPassword.
     */
    @POST("api/v4/login-info")
    LiveData<ApiResponse<ChangePasswordResponse>> updateLoginInfo(@Query("access_token") String accessToken,
                                                                  @Query("userId") String zfOwnerId,
                                                                  @Query("login") String login,
                                                                  @Query("currentPassword") String currentPassword,
                                                                  @Query("newPassword") String newPassword);

    /**
     * This overload posts to the same path but sends no newPassword key at all. Java picks it by
     * its four arguments.
     */
    @POST("api/v4/login-info")
    LiveData<ApiResponse<ChangePasswordResponse>> updateLoginInfo(@Query("access_token") String accessToken,
                                                                  @Query("userId") String zfOwnerId,
                                                                  @Query("login") String login,
                                                                  @Query("currentPassword") String currentPassword);

    /**
     * amount is a primitive float sent with Float's toString. For example, 25f is sent as "25.0"
     * and 19.99f as "19.99". paymentMethodId and locationId are primitive ints, so a value of 0 is
     * still sent, while a null method type or token string is dropped.
     */
    @GET("api/payment-processor/infrastructure-preview")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreview(
            @Header("Authorization") String auth,
            @Query("amount") float amount,
            @Query("paymentMethodType") String paymentMethodType,
            @Query("paymentMethodId") int paymentMethodId,
            @Query("paymentMethodToken") String paymentMethodToken,
            @Query("locationId") int locationId);


    /**
     * This has the same user-list and optional payment shape as registerForClass, keyed by
     * programId and with no date.
     */
    @POST("api/v4/program-register")
    LiveData<ApiResponse<BaseResponse>> registerForProgram(@Query("access_token") String accessToken,
                                                           @Query("programId") Integer programId, @Query("usersId[]") List<Integer> userIds,
                                                           @Query("paymentOption") String paymentOption, @Query("creditCardId") Integer creditCardId,
                                                           @Query("shift4UniqueId") String shift4UniqueId,
                                                           @Query("deviceData") String deviceData,
                                                           @Query("paymentProcessorToken") String paymentProcessorToken);

    /**
     * The Java name sourceId is sent as classId. Every user id becomes a repeated usersId[] pair.
     */
    @GET("api/v4/class-checkout")
    LiveData<ApiResponse<CheckoutResponse>> getClassCheckout(
            @Query("access_token") String accessToken,
            @Query("usersId[]") List<Integer> userIds,
            @Query("classId") Integer sourceId,
            @Query("date") String date);

    /**
     * Sends the owner id, the class and the date to the fee endpoint.
     */
    @GET("api/v4/class-unregistration-fee")
    LiveData<ApiResponse<ClassUnregistrationFeeResponse>> getClassUnregistrationFee(
            @Query("access_token") String accessToken,
            @Query("userId") Integer zfOwnerId,
            @Query("classId") Integer classId,
            @Query("date") String date);

    /**
     * This uses the program checkout path, with sourceId sent as programId and no date.
     */
    @GET("api/v4/program-checkout")
    LiveData<ApiResponse<CheckoutResponse>> getProgramCheckout(
            @Query("access_token") String accessToken,
            @Query("usersId[]") List<Integer> userIds,
            @Query("programId") Integer sourceId);

    /**
     * Each list filter becomes repeated bracketed pairs, and a null or empty list adds none.
     * callResourceWaitListConfirmationAPI takes the same fourteen parameters, in the same order,
     * against another path.
     */
    @GET("api/reservation/search")
    LiveData<ApiResponse<SearchReservationsResponse>> searchReservations(
            @Query("access_token") String accessToken,
            @Query("serviceId") Integer serviceId,
            @Query("locationIds[]") List<Integer> locationIds,
            @Query("serviceLocationIds[]") List<Integer> serviceLocationIds,
            @Query("resourceTypeIds[]") List<Integer> resourceTypeIds,
            @Query("resourceIds[]") List<Integer> resourceIds,
            @Query("ballMachine") Integer ballMachines,
            @Query("date") String date,
            @Query("duration") Integer duration,
            @Query("startTimeFrom") String startTimeFrom,
            @Query("startTimeTo") String startTimeTo,
            @Query("hostId") Integer hostId,
            @Query("participantIds[]") List<Integer> participantIds,
            @Query("guestPlaceholders[]") List<String> guestPlaceholders);

    /**
     * This posts to the same path as getReservationDetails with the same eleven query parameters.
     * The two differ only in the HTTP method and the response type. All values are in the query,
     * and the POST body is empty.
     */
    @POST("api/reservation/reserve")
    LiveData<ApiResponse<BaseResponse>> reserve(
            @Query("access_token") String accessToken,
            @Query("serviceLocationId") Integer serviceLocationId,
            @Query("resourceId") Integer resourceId,
            @Query("resourceTypeId") Integer resourceTypeId,
            @Query("ballMachine") Integer ballMachines,
            @Query("date") String date,
            @Query("startTime") String startTime,
            @Query("duration") Integer duration,
            @Query("hostId") Integer hostId,
            @Query("participantIds[]") List<Integer> participantIds,
            @Query("guestPlaceholders[]") List<String> guestPlaceholders);

    /**
     * This is the GET counterpart of reserve, on the same path with the same parameters, and it
     * returns reservation details instead of a BaseResponse.
     */
    @GET("api/reservation/reserve")
    LiveData<ApiResponse<ReservationDetailsResponse>> getReservationDetails(
            @Query("access_token") String accessToken,
            @Query("serviceLocationId") Integer serviceLocationId,
            @Query("resourceId") Integer resourceId,
            @Query("resourceTypeId") Integer resourceTypeId,
            @Query("ballMachine") Integer ballMachines,
            @Query("date") String date,
            @Query("startTime") String startTime,
            @Query("duration") Integer duration,
            @Query("hostId") Integer hostId,
            @Query("participantIds[]") List<Integer> participantIds,
            @Query("guestPlaceholders[]") List<String> guestPlaceholders);

    /**
     * Recent participants for one service, with the owner id sent as userId.
     */
    @GET("api/reservation/recent-participants")
    LiveData<ApiResponse<RecentParticipantsResponse>> getRecentParticipants(
            @Query("access_token") String accessToken,
            @Query("userId") Integer zfOwnerId,
            @Query("serviceId") Integer serviceId);

    /**
     * The search text is percent-encoded into the text key. A null text leaves the key out.
     */
    @GET("api/account/lookup")
    LiveData<ApiResponse<SearchParticipantResponse>> searchParticipants(
            @Query("text") String text,
            @Query("access_token") String accessToken);

    /**
     * Loads the reservation filter options using only the access token.
     */
    @GET("api/reservation/filter-options")
    LiveData<ApiResponse<ReservationFilterResponse>> getReservationFilter(@Query("access_token") String accessToken);

    /**
     * This is the GET on the cancel-reservation path and returns cancel information.
     * cancelReservation below posts to the same path with the same two values.
     */
    @GET("api/reservation/cancel-reservation")
    LiveData<ApiResponse<CancelReservationInfoResponse>> getCancelReservationInfo(
            @Query("access_token") String accessToken,
            @Query("eventId") Integer eventId);

    /**
     * The POST counterpart of getCancelReservationInfo, with the same token and eventId.
     */
    @POST("api/reservation/cancel-reservation")
    LiveData<ApiResponse<CancelReservationResponse>> cancelReservation(
            @Query("access_token") String accessToken,
            @Query("eventId") Integer eventId);

    /**
     * packageId fills the {id} segment and is percent-encoded, so a / inside it becomes %2F and
     * stays within that one segment. A null id throws before any request is sent.
     */
    @GET("api/package/packages/{id}")
    LiveData<ApiResponse<PackageListDetailResponse>> getPackagesListDetail(
            @Path("id") String packageId,
            @Header("Authorization") String token);

    /**
     * The path user id and entityId are primitive ints, so both are always sent. The only
     * credential is the Authorization header.
     */
    @GET("api/childcare/users/{userId}/eligible-children/settings")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<EligibleChildAndDurationResponse>> getEligibleChildAndDuration(
            @Header("Authorization") String auth,
            @Path("userId") int ssoUserId,
            @Query("entityId") int entityId);

    /**
     * date, entityId and duration select the slots. Each dependent id becomes a dependentIds[]
     * pair, and passing no ids sends none.
     */
    @GET("api/childcare/rooms/time-slots")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<EligibleRoomsAndTimeSlotsResponse>> getEligibleRoomsAndTimeSlots(
            @Header("Authorization") String auth,
            @Query("date") String date,
            @Query("entityId") int entityId,
            @Query("duration") int duration,
            @Query("dependentIds[]") Integer... dependentIds);



    /**
     * The request object is serialized as the JSON body by the converter on the Retrofit instance.
     * The declared Content-Type replaces the converter's media type on that body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/childcare/reserve")
    LiveData<ApiResponse<ChildCareDropOffResponse>> scheduleDropOff(
            @Header("Authorization") String auth,
            @Body ScheduleChildrenReserveRequestBody body);

    /**
     * This has the same dependentIds[] varargs shape as getEligibleRoomsAndTimeSlots, plus a
     * startTime string. duration is an int, so it is always sent.
     */
    @GET("api/childcare/reservations/preview-fees")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<ChildcareCheckoutFeeResponse>> getChildcareCheckoutFee(
            @Header("Authorization") String auth,
            @Query("date") String date,
            @Query("startTime") String startTime,
            @Query("duration") int duration,
            @Query("dependentIds[]") Integer... dependentIds);

    /**
     * reservationId fills the path segment, and a null value throws when the request is built.
     */
    @GET("api/childcare/reservations/{reservationId}/preview-cancel")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<CancelChildcareReserveInfoResponse>> getCancelChildcareReservationInfo(
            @Header("Authorization") String auth,
            @Path("reservationId") Integer reservationId);


    /**
     * This POST sends no body and has the same path shape as the preview call above, ending in
     * cancel.
     */
    @POST("api/childcare/reservations/{reservationId}/cancel")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<CancelChildcareReservationResponse>> cancelChildcareReservation(
            @Header("Authorization") String auth,
            @Path("reservationId") Integer reservationId);

    /**
     * Reads the app integrations using only the Authorization header.
     */
    @GET("api/club/app-integrations")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<AppIntegrationResponse>> getAppIntegration(@Header("Authorization") String auth);

    /**
     * This returns the same response type as getCreditCardAddUrl, but it authenticates with the
     * Authorization header instead of an access_token query value.
     */
    @GET("api/payment-processor/ach/add-bank-account-url")
    LiveData<ApiResponse<CreditCardAddUrlResponse>> getBankAccountAddUrl(@Header("Authorization") String token,
                                                                         @Query("buttonTextColor") String buttonTextColor,
                                                                         @Query("buttonBackgroundColor") String buttonBackgroundColor,
                                                                         @Query("inputUnderlineColor") String inputUnderlineColor);

    /**
     * A plain Call: nothing is sent until the caller runs execute or enqueue, and the caller
     * handles the response or failure directly. The map is serialized as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/communication/getPushNotificationsCount")
    Call<NotificationLiveDataResponse> getNotificationCount(@Body HashMap<String, Object> requestBody,
                                                            @Header("Authorization") String auth);

    /**
     * Same endpoint and body as getNotificationCount, but returned as LiveData through the
     * registered call adapter instead of a raw Call.
     */
    @Headers("Content-Type: application/json")
    @POST("api/communication/getPushNotificationsCount")
    LiveData<ApiResponse<NotificationLiveDataResponse>> getNotificationCountLiveData(@Body HashMap<String, Object> requestBody,
                                                                                     @Header("Authorization") String auth);

    /**
     * entityId fills the path. limit and page are primitive ints, so both are always sent. order
     * is a string and is dropped when null.
     */
    @GET("api/communication/entities/{id}/announcement")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<ClubAnnouncementAPIResponse>> getClubAnnouncementData(
            @Header("Authorization") String auth,
            @Path("id") int entityId,
            @Query("order") String order,
            @Query("limit") int limit,
            @Query("page") int page);

    /**
     * user_id is a primitive int, so it is always present, even when it is 0.
     */
    @GET("api/v4/reserve-again")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<ReserveAgainAPIResponse>> getReserveAgainData(
            @Query("access_token") String accessToken,
            @Query("user_id") int userId);

    /**
     * Reads the contact subjects using only the Authorization header.
     */
    @GET("api/communication/contact-us/subjects")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<SubjectContactUsResponse>> getSubjectContactUsData(@Header("Authorization") String auth);

    /**
     * The request object is serialized as the JSON body, and the Authorization header is the only
     * credential.
     */
    @Headers("Content-Type: application/json")
    @POST("api/communication/contact-us")
    LiveData<ApiResponse<BaseResponse>> sendContactUs(@Header("Authorization") String auth,
                                                      @Body ContactUsRequestBody requestBody);

    /**
     * Same parameters and order as searchReservations, sent as a POST to the resource-waitlist
     * path. As with the other query-only POSTs, the body is empty.
     */
    @POST("api/reservation/resource-waitlist")
    LiveData<ApiResponse<ResourceWaitListResponse>> callResourceWaitListConfirmationAPI(
            @Query("access_token") String accessToken,
            @Query("serviceId") Integer serviceId,
            @Query("locationIds[]") List<Integer> locationIds,
            @Query("serviceLocationIds[]") List<Integer> serviceLocationIds,
            @Query("resourceTypeIds[]") List<Integer> resourceTypeIds,
            @Query("resourceIds[]") List<Integer> resourceIds,
            @Query("ballMachine") Integer ballMachines,
            @Query("date") String date,
            @Query("duration") Integer duration,
            @Query("startTimeFrom") String startTimeFrom,
            @Query("startTimeTo") String startTimeTo,
            @Query("hostId") Integer hostId,
            @Query("participantIds[]") List<Integer> participantIds,
            @Query("guestPlaceholders[]") List<String> guestPlaceholders);

    /**
     * Every value, the token included, travels in the query. The JSON Content-Type is declared
     * even though no body is given, so Retrofit sends an empty body labelled with that type.
     */
    @POST("api/v4/waitlist-response")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<BaseResponse>> callWaitListAcceptDeclineResponseAPI(
            @Query("requestType") Integer requestType,
            @Query("eventId") Integer eventId,
            @Query("scheduleId") Integer scheduleId,
            @Query("date") String date,
            @Query("access_token") String access_token);

    /**
     * A PUT whose status body is serialized as JSON by the converter. The Authorization header
     * comes after the body in the Java parameter list, which Retrofit allows.
     */
    @PUT("api/communication/updatePushNotificationsStatus")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<BaseResponse>> updatePushNotificationStatus(
            @Body UpdateNotificationStatusBody body,
            @Header("Authorization") String auth);

    /**
     * Posts the two caller-supplied strings and the token as query values in an otherwise empty
     * POST.
     */
    @POST("api/v4/user-twilio-info")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<BaseResponse>> userTwilioInfo(
            @Query("twilioIdentity") String id,
            @Query("twilioResponse") String response,
            @Query("access_token") String access_token);

    @POST("api/payment/pay-my-bill")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<PayMyBillResponse>> payMyBill(
            @Query("access_token") String accessToken,
            @Query("userId") Integer zfOwnerId,
            @Query("balanceType") String balanceType,
            @Query("individualOrCombine") String individualOrCombine,
            @Query("paymentMethodId") Integer paymentMethodId,
            @Query("deviceData") String deviceData,
            @Query("paymentType") String paymentType,
            @Query("paymentProcessorToken") String paymentProcessorToken );

    /**
     * The Java parameter isShared is sent under the key isIndividual. paymentAmount is a String,
     * so the caller decides how the amount is formatted, for example "10.00" versus "10".
     */
    @POST("api/payment/payment-on-account")
    LiveData<ApiResponse<PaymentOnAccountResponse>> paymentOnAccount(
            @Query("access_token") String access_token,
            @Query("userId") Integer zfOwnerId,
            @Query("paymentAmount") String payment_amount,
            @Query("paymentType") String payment_type,
            @Query("paymentMethodId") Integer payment_method_id,
            @Query("isIndividual") Boolean isShared);

    /**
     * Each charge id becomes a repeated chargeIds[] pair, and an empty list sends none. The
     * payment method id is a String in this method.
     */
    @POST("api/payment/pay-the-charge")
    LiveData<ApiResponse<PaymentOnAccountResponse>> payTheCharge(
            @Query("access_token") String access_token,
            @Query("userId") Integer zfOwnerId,
            @Query("paymentType") String payment_type,
            @Query("paymentMethodId") String payment_method_id,
            @Query("chargeIds[]") List<Integer> chargeIds,
            @Query("paymentProcessorToken") String paymentProcessorToken);

    /**
     * userId fills the path and must be non-null. The Authorization header carries the credential.
     */
    @GET("api/package/users/{userId}/packages")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<UsersPurchasedPackagesResponse>> getUsersPurchasedPackages(
            @Path("userId") Integer user_id,
            @Header("Authorization") String auth);

    /**
     * Both path values must be non-null, and each is percent-encoded into its own segment.
     */
    @GET("api/package/users/{userId}/packages/{purchasedPackageId}")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(
            @Path("userId") Integer userId,
            @Path("purchasedPackageId") Integer purchasedPackageId,
            @Header("Authorization") String auth);

    /**
     * Every bank detail travels in the query string of a POST with an empty body. A null field is
     * omitted rather than sent empty.
     */
    @POST("api/payment/bank-account")
    LiveData<ApiResponse<PaymentMethodItemResponse>> addBankAccount(@Query("access_token") String access_token,
                                                                    @Query("userId") Integer userId,
                                                                    @Query("nickname") String nickname,
                                                                    @Query("isPrimary") Boolean isPrimary,
                                                                    @Query("accountNumber") String accountNumber,
                                                                    @Query("accountType") String accountType,
                                                                    @Query("routingNumber") String routingNumber,
                                                                    @Query("bankName") String bankName,
                                                                    @Query("bankState") String bankState,
                                                                    @Query("bankCountry") String bankCountry,
                                                                    @Query("bankToken") String bankToken);

    /**
     * A PUT keyed by bankAccountId, with the same detail fields as addBankAccount except that the
     * user id and bank token are not sent.
     */
    @PUT("api/payment/bank-account")
    LiveData<ApiResponse<BaseResponse>> updateBankAccount(@Query("access_token") String access_token,
                                                          @Query("bankAccountId") Integer bankAccountId,
                                                          @Query("nickname") String nickname,
                                                          @Query("isPrimary") Boolean isPrimary,
                                                          @Query("accountNumber") String accountNumber,
                                                          @Query("accountType") String accountType,
                                                          @Query("routingNumber") String routingNumber,
                                                          @Query("bankName") String bankName,
                                                          @Query("bankState") String bankState,
                                                          @Query("bankCountry") String bankCountry);

    /**
     * The DELETE sends only the token and bankAccountId as query values, with no body.
     */
    @DELETE("api/payment/bank-account")
    LiveData<ApiResponse<BaseResponse>> deleteBankAccount(@Query("access_token") String access_token,
                                                          @Query("bankAccountId") Integer bankAccountId);

    /**
     * All nineteen card and billing values are query parameters. Integer month and year use
     * toString, so a month of 7 is sent as "7", not "07". Null Boolean flags are dropped rather
     * than sent as false.
     */
    @POST("api/payment/credit-card")
    LiveData<ApiResponse<PaymentMethodItemResponse>> addCreditCard(@Query("access_token") String access_token,
                                                                    @Query("userId") Integer userId,
                                                                    @Query("nickname") String nickname,
                                                                    @Query("availableOnPOS") Boolean availableOnPOS,
                                                                    @Query("billingName") String billingName,
                                                                    @Query("billingAddressType") String billingAddressType,
                                                                    @Query("useContactAddress") Boolean useContactAddress,
                                                                    @Query("billingAddressLine1") String billingAddressLine1,
                                                                    @Query("billingAddressLine2") String billingAddressLine2,
                                                                    @Query("billingCity") String billingCity,
                                                                    @Query("billingState") String billingState,
                                                                    @Query("billingCountry") String billingCountry,
                                                                    @Query("billingZip") String billingZip,
                                                                    @Query("isPrimary") Boolean isPrimary,
                                                                    @Query("maskedCardNumber") String maskedCardNumber,
                                                                    @Query("i4goUniqueId") String i4goUniqueId,
                                                                    @Query("cardExpirationMonth") Integer cardExpirationMonth,
                                                                    @Query("cardExpirationYear") Integer cardExpirationYear,
                                                                    @Query("ccType") String ccType);

    /**
     * A PUT keyed by creditCardId that repeats the card fields of addCreditCard, without the user
     * id and the card type.
     */
    @PUT("api/payment/credit-card")
    LiveData<ApiResponse<BaseResponse>> updateCreditCard(@Query("access_token") String access_token,
                                                         @Query("creditCardId") Integer creditCardId,
                                                         @Query("nickname") String nickname,
                                                         @Query("availableOnPOS") Boolean availableOnPOS,
                                                         @Query("billingName") String billingName,
                                                         @Query("billingAddressType") String billingAddressType,
                                                         @Query("useContactAddress") Boolean useContactAddress,
                                                         @Query("billingAddressLine1") String billingAddressLine1,
                                                         @Query("billingAddressLine2") String billingAddressLine2,
                                                         @Query("billingCity") String billingCity,
                                                         @Query("billingState") String billingState,
                                                         @Query("billingCountry") String billingCountry,
                                                         @Query("billingZip") String billingZip,
                                                         @Query("isPrimary") Boolean isPrimary,
                                                         @Query("maskedCardNumber") String maskedCardNumber,
                                                         @Query("i4goUniqueId") String i4goUniqueId,
                                                         @Query("cardExpirationMonth") Integer cardExpirationMonth,
                                                         @Query("cardExpirationYear") Integer cardExpirationYear
    );

    /**
     * The DELETE sends only the token and creditCardId as query values.
     */
    @DELETE("api/payment/credit-card")
    LiveData<ApiResponse<BaseResponse>> deleteCreditCard(@Query("access_token") String access_token,
                                                         @Query("creditCardId") Integer creditCardId);

    /**
     * Both ArrayList filters become repeated bracketed pairs. Each Boolean flag is sent as "true"
     * or "false", and a null flag is dropped, so that filter is not applied.
     */
    @GET("api/package/packages")
    LiveData<ApiResponse<PackageListResponse>> getPackagesList(
            @Query("locationIds[]") ArrayList<Integer> locationIds,
            @Query("packageCalendarIds[]") ArrayList<Integer> calendarIds,
            @Query("userId") Integer zfOwnerId,
            @Query("saleChannel") String channelType,
            @Query("isActive") Boolean activeStatus,
            @Query("userMembershipPackagesOnly") Boolean membershipPackagesOnly,
            @Header("Authorization") String auth);

    /**
     * The map is declared as a raw HashMap, and its entries are serialized as the JSON body by the
     * converter. userId fills the path and must be non-null.
     */
    @Headers("Content-Type: application/json")
    @POST("api/package/users/{userId}/packages")
    LiveData<ApiResponse<BuyPackageResponse>> buyPackage(
            @Path("userId") Integer userId,
            @Body HashMap body,
            @Header("Authorization") String auth);

    /**
     * limit and offset are strings here, unlike the int paging in getClubAnnouncementData. Either
     * one is dropped when null.
     */
    @GET("api/communication/getPushNotificationsList")
    @Headers("Content-Type: application/json")
    LiveData<ApiResponse<NotificationsListResponse>> getPushNotificationsList(
            @Query("limit") String limit,
            @Query("offset") String offset,
            @Header("Authorization") String auth);
}
