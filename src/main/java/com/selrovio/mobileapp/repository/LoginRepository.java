/*
 * Wraps server API calls for login, bearer tokens, profiles and club data in LiveData resources,
 * all built on NetworkResource or NetworkBoundResource and sharing one AppExecutors. Each method
 * builds an anonymous resource: createCall issues the request, and saveCallResult stores the reply
 * in AppAdapter.prefs() or in DAOs from AppAdapter.database(). The bound variants also supply a
 * cached source through loadFromDb and use shouldFetch to decide whether the network is used.
 * bearerInfo and getZERefreshToken save the bearer token that getClubsPrimaryColor,
 * getAppIntegration, getClubAnnouncementData and getSubjectContactUs later read to build their
 * "Bearer " header, so a token must be stored before those run.
 */
package com.selrovio.mobileapp.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.LoginResponse;
import com.selrovio.mobileapp.data.response.ProfileInformationResponse;
import com.selrovio.mobileapp.data.response.SubjectContactUsResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.MultipartBody;

public class LoginRepository {
    /**
     * One executor set shared by every resource this repository creates.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Token request without user credentials; the reply's auth data is written to prefs, and
     * getToken unwraps it for callers. ssoUserId must be non-null, because equals is called on it.
     */
    private LiveData<Resource<LoginResponse>> getTokenResponse(String ssoUserId) {
        return new NetworkResource<LoginResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<LoginResponse>> createCall() {
                // An empty ssoUserId selects the "public" scope with an empty SSO argument. Any
                // other value sends a null scope and passes the id through.
                if(ssoUserId.equals("")) {
                    return AppAdapter.serverApi().login(null, null,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(), "public", "");
                }else{
                    return AppAdapter.serverApi().login(null, null,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(), null,ssoUserId);
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                // Runs silently, so getProgressMessage is never needed and returns null.
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull LoginResponse item) {
                AppAdapter.prefs().setAuthData(item.getData());
            }
        }.asLiveData();
    }

    /**
     * Requests a public-scope bearer token, authenticating with HTTP Basic built from the app's
     * client id and secret. The username and password arguments are null.
     */
    private LiveData<Resource<BearerResponse>> getBearerTokenResponse() {
        return new NetworkResource<BearerResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<BearerResponse>> createCall() {

                // Credentials.basic encodes "id:secret" as a Basic authorization header value. The
                // form content type matches the token endpoint's encoded body.
                return AppAdapter.serverApi().getBearerToken(null, null, "password", "public", "",
                        Credentials.basic(ApiCredentials.getClientId(), ApiCredentials.getClientSecret()),
                        "application/x-www-form-urlencoded", "");
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            // Nothing is persisted here; getBearerToken delivers the response only through its
            // returned LiveData.
            @Override
            protected void saveCallResult(@NonNull BearerResponse item) {

            }
        }.asLiveData();
    }

    /**
     * Re-emits each LoginResponse state as a Resource<AuthData>, keeping the error message and
     * progress message unchanged.
     */
    public LiveData<Resource<AuthData>> getToken(String ssoUserId) {
        final LiveData<Resource<LoginResponse>> mediatorLiveData = getTokenResponse(ssoUserId);
        return Transformations.map(mediatorLiveData, input -> {
            switch (input.status) {
                case SUCCESS:
                    // Unwraps the AuthData held inside the response body, so observers never see
                    // the LoginResponse envelope.
                    return Resource.success(input.data.getData());
                case ERROR:
                    return Resource.error(input.errorMessage);
                case LOADING:
                    return Resource.loading(input.progressMessage);
                default:
                    return null;
            }
        });
    }

    /**
     * Same state mapping as getToken, but the BearerResponse is passed through without unwrapping.
     */
    public LiveData<Resource<BearerResponse>> getBearerToken() {
        final LiveData<Resource<BearerResponse>> mediatorLiveData = getBearerTokenResponse();
        return Transformations.map(mediatorLiveData, input -> {
            switch (input.status) {
                case SUCCESS:
                    return Resource.success(input.data);
                case ERROR:
                    return Resource.error(input.errorMessage);
                case LOADING:
                    return Resource.loading(input.progressMessage);
                default:
                    return null;
            }
        });
    }

    /**
     * Credential login that caches the session. Observers see AuthData from prefs' auth LiveData,
     * and saveCallResult refreshes that same store after a successful call.
     */
    public LiveData<Resource<AuthData>> login(String userName, String password, String ssoUserId) {
        return new NetworkBoundResource<AuthData, LoginResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull LoginResponse item) {
                AppAdapter.prefs().setAuthData(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable AuthData data) {
                // Always requests a fresh login, whatever AuthData is already cached.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<AuthData> loadFromDb() {
                // The cached source is the auth data in prefs, the same store saveCallResult
                // writes.
                return AppAdapter.prefs().getAuthLiveData();
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<LoginResponse>> createCall() {
                // An empty ssoUserId sends username and password with the "private" scope.
                // Otherwise credentials are nulled and only the SSO id is sent.
                if(ssoUserId.equals("")) {
                    return AppAdapter.serverApi().login(userName, password,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(), "private", null);
                }else{
                    return AppAdapter.serverApi().login(null, null,
                            ApiCredentials.getClientId(), ApiCredentials.getClientSecret(), null, ssoUserId);
                }
            }
        }.asLiveData();
    }

    /**
     * Obtains and caches a bearer token; loadFromDb and saveCallResult both use the bearer entry
     * in prefs. clientBase64 is sent as the authorization value, and ssoUserId must be non-null.
     */
    public LiveData<Resource<BearerResponse>> bearerInfo(String userName, String password, String clientBase64, String ssoUserId, boolean isPublicToken) {
        return new NetworkBoundResource<BearerResponse, BearerResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BearerResponse item) {
                // Stores the whole response, which getClubsPrimaryColor and the other header
                // builders read back through getBearerData.
                AppAdapter.prefs().setBearerData(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable BearerResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<BearerResponse> loadFromDb() {
                return AppAdapter.prefs().getBearerLiveData();
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                // Chooses the grant: with ssoUserId "" and isPublicToken false it uses "password"
                // with scope "private". With "" and true it uses "password" with "public". With
                // any non-empty ssoUserId it uses "sso" with "private".
                if(ssoUserId.equals("") && !isPublicToken) {
                    return AppAdapter.serverApi().getBearerToken(userName, password, "password",
                            "private", "" ,clientBase64, "application/x-www-form-urlencoded", "");
                }else if (ssoUserId.equals("") && isPublicToken){
                    return AppAdapter.serverApi().getBearerToken(userName, password, "password",
                            "public", "" ,clientBase64, "application/x-www-form-urlencoded", "");
                }else {
                    // Reached whenever ssoUserId is non-empty, even if isPublicToken is true. For
                    // example, ssoUserId "abc" gives grant "sso", scope "private" and "abc" as the
                    // last argument.
                    return AppAdapter.serverApi().getBearerToken(userName, password, "sso",
                            "private", "",clientBase64, "application/x-www-form-urlencoded", ssoUserId);
                }
            }
        }.asLiveData();
    }

    /**
     * Loads the user profiles, refreshing them from the server when online. Existing rows are
     * snapshotted synchronously on the calling thread when this method runs, so locally held
     * settings can be carried over after the table is replaced.
     */
    public LiveData<Resource<List<ProfileInfo>>> getProfile(String accessToken) {
        // Copied into a new list so the snapshot is independent of the DAO's returned collection.
        // It holds the pre-fetch state used later in saveCallResult.
        List<ProfileInfo> oldProfileDBData = new ArrayList<>(AppAdapter.database().userDao().getUsers());
        return new NetworkBoundResource<List<ProfileInfo>, ProfileInformationResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ProfileInformationResponse item) {
                // When the reply holds more or fewer than one profile, the guardian flag comes
                // from the entry whose user id matches the stored profile id. An empty reply
                // matches nothing and leaves the flag unchanged.
                if (item.getData().size() != 1) {
                    for (int j = 0; j < item.getData().size(); j++) {
                        // Stops at the first match, so duplicate ids cannot overwrite the flag
                        // twice.
                        if(item.getData().get(j).getUserId() == AppAdapter.prefs().getProfileId()) {
                            AppAdapter.prefs().setIsLoggedInAuthorizedGuardian(item.getData().get(j).isAuthorizedGuardian());
                            break;
                        }
                    }
                }else
                    AppAdapter.prefs().setIsLoggedInAuthorizedGuardian(item.getData().get(0).isAuthorizedGuardian());

                // Clears the table before saving, so profiles absent from the reply do not remain
                // cached.
                AppAdapter.database().userDao().deleteAll();

                // Copies each user's community toggle from the snapshot onto the matching new row,
                // because the server reply does not preserve that local setting. Users without a
                // snapshot row keep the value the server object arrived with.
                for (int i = 0;i < item.getData().size(); i++){
                    for(int k = 0; k < oldProfileDBData.size(); k++){
                        if(item.getData().get(i).getUserId() == oldProfileDBData.get(k).getUserId()) {
                            item.getData().get(i).setCommunitySettingToggleOn(oldProfileDBData.get(k).isCommunitySettingToggleOn());
                        }
                    }
                }

                AppAdapter.database().userDao().saveUsers(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<ProfileInfo> data) {
                // Fetches only when a network is available; offline, observers get just the cached
                // rows from loadFromDb.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<ProfileInfo>> loadFromDb() {
                return AppAdapter.database().userDao().getAllUsers();
            }

            @Override
            protected @NonNull LiveData<ApiResponse<ProfileInformationResponse>> createCall() {
                return AppAdapter.serverApi().getProfileInfo(2, accessToken);
            }
        }.asLiveData();
    }

    /**
     * Multipart profile update that includes a file part. Progress is shown with a localized
     * message, and nothing is cached from the reply.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfile(MultipartBody.Part file, String bearerToken, Integer userId, String email, String firstName,
                                                                   String middleName, String lastName, String primaryAddress,
                                                                   String secondaryAddress, String city, String state, String country, String zip, String dob,
                                                                   String gender, String cellPhone, String homePhone, String workPhone, String otherPhone,
                                                                   String emergencyPhone, String emergencyContact, String emergencyRelation, String medicalConditions) {
        return new NetworkResource<UpdateProfileResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<UpdateProfileResponse>> createCall() {
                // The leading 2 and every field are forwarded in order; the server API's parameter
                // order must match this list.
                return AppAdapter.serverApi().updateProfile(2, file, bearerToken, userId,
                        email, firstName, middleName, lastName, primaryAddress, secondaryAddress,
                        city, state, country, zip, dob, gender, cellPhone,
                        homePhone, workPhone, otherPhone, emergencyPhone, emergencyContact,
                        emergencyRelation, medicalConditions);
            }

            @Override
            protected void saveCallResult(@NonNull UpdateProfileResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.updating_user_profile);
            }
        }.asLiveData();
    }

    /**
     * Same update as updateProfile but without a file part, calling the updateProfiles endpoint
     * with the identical field order.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfiles(String bearerToken, Integer userId, String email, String firstName,
                                                                   String middleName, String lastName, String primaryAddress,
                                                                   String secondaryAddress, String city, String state, String country, String zip, String dob,
                                                                   String gender, String cellPhone, String homePhone, String workPhone, String otherPhone,
                                                                   String emergencyPhone, String emergencyContact, String emergencyRelation, String medicalConditions) {
        return new NetworkResource<UpdateProfileResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<UpdateProfileResponse>> createCall() {
                return AppAdapter.serverApi().updateProfiles(2, bearerToken, userId,
                        email, firstName, middleName, lastName, primaryAddress, secondaryAddress,
                        city, state, country, zip, dob, gender, cellPhone,
                        homePhone, workPhone, otherPhone, emergencyPhone, emergencyContact,
                        emergencyRelation, medicalConditions);
            }

            @Override
            protected void saveCallResult(@NonNull UpdateProfileResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.updating_user_profile);
            }
        }.asLiveData();
    }

    /**
     * Exchanges a refresh token for a new bearer token and caches it in prefs, replacing the token
     * used by header-building calls.
     */
    public LiveData<Resource<com.selrovio.mobileapp.data.response.BearerResponse>> getZERefreshToken(String refreshToken, String clientBase64) {
        return new NetworkBoundResource<BearerResponse, BearerResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BearerResponse item) {
                AppAdapter.prefs().setBearerData(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable BearerResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<BearerResponse> loadFromDb() {
                return AppAdapter.prefs().getBearerLiveData();
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                // Uses the five-argument getBearerToken with the "refresh_token" grant and
                // "private" scope.
                return AppAdapter.serverApi().getBearerToken("refresh_token",
                        "private", refreshToken, clientBase64, "application/x-www-form-urlencoded");
            }
        }.asLiveData();
    }

    /**
     * Fetches club branding and settings, storing primary colour, hero image URL and country in
     * prefs for later reads.
     */
    public LiveData<Resource<ClubInfoResponse>> getClubsPrimaryColor() {
        return new NetworkResource<ClubInfoResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<ClubInfoResponse>> createCall() {
                // The header is built from the stored bearer token when the call is created, so a
                // token must already be saved by bearerInfo or getZERefreshToken.
                return AppAdapter.serverApi().getClubInfo("Bearer "+AppAdapter.prefs().getBearerData().getAccess_token());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull ClubInfoResponse item) {
                // Each field is stored separately from the response's data object.
                AppAdapter.prefs().setClubsPrimaryColor(item.getData().getPrimaryColor());
                AppAdapter.prefs().setHeroImageUrl(item.getData().getHeroImgUrl());
                AppAdapter.prefs().setClubsCountry(item.getData().getCountry());
            }
        }.asLiveData();
    }

    /**
     * Fetches the reserve-again list using the caller-supplied access token and replaces the
     * cached table with the reply.
     */
    public LiveData<Resource<ReserveAgainAPIResponse>> getClubReserveAgainData(int clubUserId, String accessToken) {
        return new NetworkResource<ReserveAgainAPIResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<ReserveAgainAPIResponse>> createCall() {
                return AppAdapter.serverApi().getReserveAgainData(accessToken,clubUserId);
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull ReserveAgainAPIResponse item) {
                String item1 = item.getData().toString();
                Log.d("ReserveAgain", item1);
                // Clear then save makes the table mirror the latest reply, with no leftover rows
                // from earlier fetches.
                AppAdapter.database().dashboardDao().clearReserveAgainTable();
                AppAdapter.database().dashboardDao().saveReserveAgainList(item.getData());
            }
        }.asLiveData();
    }

    /**
     * Fetches the feature menu and merges it with the user's stored ordering in prefs. Retained
     * entries keep their saved order, newly added entries go first, and entries no longer offered
     * are dropped.
     */
    public LiveData<Resource<AppIntegrationResponse>> getAppIntegration() {
        return new NetworkResource<AppIntegrationResponse>(appExecutors) {
            @Override
            @NonNull
            protected LiveData<ApiResponse<AppIntegrationResponse>> createCall() {
                // Reads the stored bearer token at call time, so one must be saved first.
                return AppAdapter.serverApi().getAppIntegration("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull AppIntegrationResponse item) {
                // Working lists: data is the incoming menu, oldSortedList the stored order,
                // tempList incoming entries already known, newItems unseen entries, and items the
                // merged result.
                ArrayList<AppIntegration> data = new ArrayList<>();
                ArrayList<AppIntegration> oldSortedList = new ArrayList<>();
                ArrayList<AppIntegration> items = new ArrayList<>();
                ArrayList<AppIntegration> newItems = new ArrayList<>();
                ArrayList<AppIntegration> tempList = new ArrayList<>();

                // The core feature menu is always prepended, even when the server returns no data,
                // so the menu is never built from server entries alone.
                if (item.getData() != null) {
                    data = item.getData();
                    data.addAll(0, Utils.getCoreFeatureMenu());
                }else {
                    data.addAll(0, Utils.getCoreFeatureMenu());
                }
                // With no stored ordering, the incoming list is saved as is (the else branch).
                // Otherwise a merge keyed on display name follows.
                if (AppAdapter.prefs().getAppIntegrationItems() != null && !AppAdapter.prefs().getAppIntegrationItems().isEmpty()){

                    // The stored list is taken only when there is incoming data to compare
                    // against.
                    if (!data.isEmpty())
                        oldSortedList = AppAdapter.prefs().getAppIntegrationItems();

                /*------New List, compared to Old One-------*/
                    for (int i =0; i< data.size();i++){
                        // Each incoming entry is matched by display name against the stored list:
                        // a match goes to tempList, and reaching the last stored entry without a
                        // match marks it as new.
                        for (int k = 0 ; k < oldSortedList.size(); k++) {
                            if (data.get(i).getDisplayName().equals(oldSortedList.get(k).getDisplayName())) {
                                tempList.add(data.get(i));
                                break;
                            }
                            // Example: stored [A,B] and incoming [B,D] give tempList [B], and D
                            // misses both A and B, so newItems becomes [D].
                            if (k == oldSortedList.size()-1 )
                                newItems.add(data.get(i));
                        }
                    }

                /*------Deleted List, compared to New one-------*/
                    for (int i =0; i< oldSortedList.size();i++){
                        // Removes stored entries whose display name is missing from tempList.
                        // Because removal shifts indices, the scan restarts from the beginning
                        // after each removal.
                        for (int k = 0 ; k < tempList.size(); k++) {
                            if (oldSortedList.get(i).getDisplayName().equals(tempList.get(k).getDisplayName())){
                                break;
                            }else if (k == tempList.size()-1){
                                // For the example, A is not in tempList [B], so it is removed and
                                // the stored list becomes [B].
                                oldSortedList.remove(i);
                                // Set to -1 so the loop's increment restarts the scan at index 0
                                // on the shortened list.
                                i = -1;
                            }
                        }
                    }

                    // The surviving stored entries keep the user's order. Prepending newItems then
                    // gives [D,B] for the example.
                    items.addAll(oldSortedList);

                /*---------Set new data to the List first----------*/
                    items.addAll(0,newItems);
                    // The merged order replaces the stored ordering for the next merge.
                    AppAdapter.prefs().setAppIntegrationItems(items);
                }else {
                    // First run, or no stored order: the incoming list, core menu included,
                    // becomes the ordering.
                    AppAdapter.prefs().setAppIntegrationItems(data);
                }
            }
        }.asLiveData();
    }

    /**
     * Fetches one page of club announcements in "desc" order and caches it under its page number.
     */
    public LiveData<Resource<ClubAnnouncementAPIResponse>> getClubAnnouncementData(int clubId, int perPage, int pagNumber) {
        return new NetworkResource<ClubAnnouncementAPIResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<ClubAnnouncementAPIResponse>> createCall() {
                // perPage and pagNumber are passed straight to the server, and the bearer token is
                // read from prefs at call time.
                return AppAdapter.serverApi().getClubAnnouncementData("Bearer "+AppAdapter.prefs().getBearerData().getAccess_token(),clubId,"desc",perPage,pagNumber);
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull ClubAnnouncementAPIResponse item) {
                // A reply without an announcements object leaves the cached page untouched.
                if (item.getAnnouncements() != null) {
                    String item1 = item.getAnnouncements().toString();
                    Log.d("ClubAnnouncementData", item1);
                    // Clears only this page's rows, so other pages stay cached independently.
                    AppAdapter.database().dashboardDao().clearAnnouncementDataByPageNumber(pagNumber);
                    ClubAnnouncementList clubAnnouncementList = new ClubAnnouncementList();
                    clubAnnouncementList.setAnnouncements(item.getAnnouncements().getAnnouncements());
                    // Tags the saved list with its page, matching the key used by
                    // clearAnnouncementDataByPageNumber.
                    clubAnnouncementList.page = pagNumber;
                    AppAdapter.database().dashboardDao().saveClubAnnouncementData(clubAnnouncementList);
                }
            }
        }.asLiveData();
    }

    /**
     * Contact-us subjects are served from the DAO and replaced from the server when online. The
     * bearerToken argument is not used; the header is built from the token in prefs.
     */
    public LiveData<Resource<List<SubjectContactUs>>> getSubjectContactUs(String bearerToken) {
        return new NetworkBoundResource<List<SubjectContactUs>, SubjectContactUsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SubjectContactUsResponse item) {
                // Clear before save, so subjects removed on the server disappear from the cache.
                AppAdapter.database().subjectContactUsDao().clearTable();
                AppAdapter.database().subjectContactUsDao().saveSubjects(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SubjectContactUs> data) {
                // Offline, the cached subjects are the only source.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<SubjectContactUs>> loadFromDb() {
                return AppAdapter.database().subjectContactUsDao().getAll();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SubjectContactUsResponse>> createCall() {
                return AppAdapter.serverApi().getSubjectContactUsData("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }

}
