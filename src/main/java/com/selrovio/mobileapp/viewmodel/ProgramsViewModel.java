/*
 * Holds the user's program-search choices and exposes the results of program, checkout and
 * registration requests to observers. Each request method gets a LiveData from ProgramsRepository
 * or CheckoutRepository and adds it as a source to one MediatorLiveData. Most of them forward
 * LOADING states. On SUCCESS or ERROR they remove that source and publish a final Resource. The
 * no-argument searchPrograms reads the chosen category, age, instructor, program and locations at
 * the moment it is called, and resetFields clears most of those choices along with the search
 * results. Request methods and setters call setValue, so they must run on the main thread.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.InfrastructurePreviewRate;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ProgramsRepository;

import java.util.List;

/**
 * Because this is a ViewModel, its selections and pending results survive configuration changes.
 * Each screen that shares the same instance sees the same state.
 */
public class ProgramsViewModel extends ViewModel {

    /**
     * Each view model builds its own repositories; nothing is injected, so tests exercise these
     * concrete instances.
     */
    private final ProgramsRepository mProgramsRepository = new ProgramsRepository();
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();

    /**
     * A null list means no location filter: searchPrograms then passes null resource ids. A
     * non-null list is turned into an id array, even when the list is empty.
     */
    private final MutableLiveData<List<Location>> mChosenLocations = new MutableLiveData<>();

    private final MutableLiveData<EventCategory> mChosenCategory = new MutableLiveData<>();

    private final MutableLiveData<Instructor> mChosenInstructor = new MutableLiveData<>();
    /**
     * Kept as text because it can hold the all-ages hint that resetFields stores. searchPrograms
     * parses it and treats any non-numeric value, or null, as no age filter.
     */
    private final MutableLiveData<String> mChosenAge = new MutableLiveData<>();
    private final MutableLiveData<Program> mChosenProgram = new MutableLiveData<>();
    private final MutableLiveData<List<EventParticipant>> mChosenProgramParticipants = new MutableLiveData<>();

    /**
     * This class never reads this flag itself; it is only exposed through getIsFromLocationChoose.
     */
    private final MutableLiveData<Boolean> mIsFromLocationChoose = new MutableLiveData<>();

    private final MutableLiveData<Checkout> mCheckoutValue = new MutableLiveData<>();
    private final MutableLiveData<ProgramInfo> mDeepLinkProgramInfo = new MutableLiveData<>();
    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    /**
     * Like mSearchResult and mCheckoutValue below, this is exposed through a getter and never
     * written by the request methods here.
     */
    private final MutableLiveData<Integer> mAvailableSpots = new MutableLiveData<>();
    private final MutableLiveData<List<ProgramSearched>> mSearchResult = new MutableLiveData<>();
    /**
     * Each mediator below carries the Resource stream for one kind of request. A request method
     * attaches a fresh repository source to it, and the mediator drops that source once a final
     * status arrives.
     */
    private final MediatorLiveData<Resource<List<Program>>> mProgramsFilterData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramSearchResponse>> mProgramsSearchData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramInfo>> mChosenSearchedProgram = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramClassList>> mProgramClassListData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mProgramParticipantsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mProgramRegisterData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData = new MediatorLiveData<>();


    /**
     * Unlike the other request methods, this one forwards no LOADING state and ignores null
     * emissions. Observers only see the final SUCCESS or ERROR Resource exactly as the repository
     * produced it.
     */
    @MainThread
    public void filterPrograms(String companyUuid, Integer isOnline, Integer type) {
        final LiveData<Resource<List<Program>>> source = mProgramsRepository.getPrograms(companyUuid,
                isOnline, type);
        mProgramsFilterData.addSource(source, filterProgramsResponse -> {
            if (filterProgramsResponse != null && filterProgramsResponse.status != Status.LOADING) {
                // The source is detached before publishing, so any later emission from the same
                // repository LiveData cannot overwrite the final result.
                mProgramsFilterData.removeSource(source);
                mProgramsFilterData.setValue(filterProgramsResponse);
            }
        });
    }

    /**
     * resourceIds is varargs: a call with nothing after locationId passes an empty array, not
     * null. The no-argument overload, by contrast, can pass null.
     */
    @MainThread
    public void searchPrograms(String companyUuid, Integer eventCategoryId, Integer age,
                               Integer instructorId, Integer locationId, Integer... resourceIds) {
        final LiveData<Resource<ProgramSearchResponse>> source = mProgramsRepository.searchPrograms(companyUuid,
                eventCategoryId, age, instructorId, locationId, resourceIds);
        mProgramsSearchData.addSource(source, searchProgramResponse -> {
            if (searchProgramResponse != null) {
                switch (searchProgramResponse.status) {
                    case LOADING: {
                        // Only the progress message is kept. A new loading Resource is built
                        // rather than forwarding the repository's object.
                        mProgramsSearchData.setValue(Resource.loading(searchProgramResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mProgramsSearchData.removeSource(source);
                        // Removing the source before setValue ends this request's link to the
                        // mediator. A later searchPrograms call attaches a new source for its own
                        // request.
                        mProgramsSearchData.setValue(Resource.success(searchProgramResponse.data));
                        break;
                    }
                    case ERROR: {
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.error(searchProgramResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Builds every filter from the current selection LiveData values, with null for each one not
     * chosen. It sends the stored token from AppAdapter.prefs() as the first argument and the
     * chosen program's id as the fifth. Results go to the same mediator as the other overload.
     */
    @MainThread
    public void searchPrograms() {
        final Integer eventCategoryId = getChosenCategory().getValue() != null ? getChosenCategory().getValue().getId() : null;
        Integer age;
        // For example, age "7" becomes 7. The all-ages hint text, or a null value, makes
        // Integer.parseInt throw NumberFormatException, and the age filter becomes null.
        try {
            age = Integer.parseInt(getChosenAge().getValue());
        } catch (NumberFormatException e) {
            age = null;
        }
        final Integer instructorId = getChosenInstructor().getValue() != null ? getChosenInstructor().getValue().getId() : null;
        final Integer programId = getChosenProgram().getValue() != null ? getChosenProgram().getValue().getId() : null;
        // For example, chosen locations with ids 3 and 8 give [3, 8]. An empty chosen list gives
        // an empty array; only a null list gives null.
        final Integer[] resourceIds = getChosenLocations().getValue() != null ? getLocationsIds(getChosenLocations().getValue()) : null;

        final LiveData<Resource<ProgramSearchResponse>> source = mProgramsRepository.searchPrograms(AppAdapter.prefs().getToken(),
                eventCategoryId, age, instructorId, programId, resourceIds);

        mProgramsSearchData.addSource(source, searchProgramResponse -> {
            if (searchProgramResponse != null) {
                switch (searchProgramResponse.status) {
                    case LOADING: {
                        mProgramsSearchData.setValue(Resource.loading(searchProgramResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.success(searchProgramResponse.data));
                        break;
                    }
                    case ERROR: {
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.error(searchProgramResponse.errorMessage));
                        break;
                    }
                }
            }
        });

    }

    /**
     * Copies ids in list order into an array of the same length, so position i always matches
     * locations.get(i). The caller must not pass null, because size() is called on it directly.
     */
    private Integer[] getLocationsIds(List<Location> locations) {
        Integer[] locationIds = new Integer[locations.size()];
        for (int i = 0; i < locations.size(); i++) {
            locationIds[i] = locations.get(i).getId();
        }
        return locationIds;
    }

    /**
     * LOADING is forwarded. On SUCCESS with null data, the source is removed but nothing is
     * published, so observers keep the last LOADING value. The same mediator is also written by
     * setChosenSearchedProgram and by the test method below.
     */
    @MainThread
    public void getProgramInfo(String companyUuid, Integer programId) {
        final LiveData<Resource<ProgramInfo>> source = mProgramsRepository.getProgramInfo(companyUuid, programId);

        mChosenSearchedProgram.addSource(source, programInfoResponse -> {
            if (programInfoResponse != null) {
                switch (programInfoResponse.status) {
                    case LOADING: {
                        mChosenSearchedProgram.setValue(Resource.loading(programInfoResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mChosenSearchedProgram.removeSource(source);
                        // A success without data is dropped rather than published as
                        // success(null), so observers of a SUCCESS value can rely on non-null
                        // data.
                        if (programInfoResponse.data != null)
                            mChosenSearchedProgram.setValue(Resource.success(programInfoResponse.data));
                        break;
                    }
                    case ERROR: {
                        mChosenSearchedProgram.removeSource(source);
                        mChosenSearchedProgram.setValue(Resource.error(programInfoResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Same flow as getProgramInfo: LOADING is forwarded, the source is removed on a final status,
     * and a SUCCESS with null data publishes nothing.
     */
    @MainThread
    public void getProgramClassList(String companyUuid, Integer programId) {
        final LiveData<Resource<ProgramClassList>> source = mProgramsRepository.getProgramClassList(companyUuid, programId);

        mProgramClassListData.addSource(source, programClassListResponse -> {
            if (programClassListResponse != null) {
                switch (programClassListResponse.status) {
                    case LOADING: {
                        mProgramClassListData.setValue(Resource.loading(programClassListResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mProgramClassListData.removeSource(source);
                        if (programClassListResponse.data != null)
                            mProgramClassListData.setValue(Resource.success(programClassListResponse.data));
                        break;
                    }
                    case ERROR: {
                        mProgramClassListData.removeSource(source);
                        mProgramClassListData.setValue(Resource.error(programClassListResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Same flow as getProgramInfo, with results in mProgramParticipantsData. Note the separate
     * mChosenProgramParticipants holds the user's picked participants and is not filled here.
     */
    @MainThread
    public void getProgramParticipants(String companyUuid, Integer programId) {
        final LiveData<Resource<EventParticipantResponse>> source = mProgramsRepository.getProgramParticipants(companyUuid, programId);

        mProgramParticipantsData.addSource(source, programParticipantsResponse -> {
            if (programParticipantsResponse != null) {
                switch (programParticipantsResponse.status) {
                    case LOADING: {
                        mProgramParticipantsData.setValue(Resource.loading(programParticipantsResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mProgramParticipantsData.removeSource(source);
                        if (programParticipantsResponse.data != null)
                            mProgramParticipantsData.setValue(Resource.success(programParticipantsResponse.data));
                        break;
                    }
                    case ERROR: {
                        mProgramParticipantsData.removeSource(source);
                        mProgramParticipantsData.setValue(Resource.error(programParticipantsResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * The only request method besides the payment preview that goes through mCheckoutRepository.
     * participantIds and coveredItemId are passed straight through to it.
     */
    @MainThread
    public void getProgramCheckout(String companyUuid, List<Integer> participantIds, Integer coveredItemId) {
        final LiveData<Resource<CheckoutResponse>> source = mCheckoutRepository.getProgramCheckout(companyUuid, participantIds, coveredItemId);

        mCheckoutData.addSource(source, programCheckoutResponse -> {
            if (programCheckoutResponse != null) {
                switch (programCheckoutResponse.status) {
                    case LOADING: {
                        mCheckoutData.setValue(Resource.loading(programCheckoutResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mCheckoutData.removeSource(source);
                        if (programCheckoutResponse.data != null)
                            mCheckoutData.setValue(Resource.success(programCheckoutResponse.data));
                        break;
                    }
                    case ERROR: {
                        mCheckoutData.removeSource(source);
                        mCheckoutData.setValue(Resource.error(programCheckoutResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Passes every registration argument to the repository in the order it expects. The argument
     * order here differs from that of getProgramCheckout: coveredItemId comes before
     * participantIds.
     */
    @MainThread
    public void registerForProgram(String companyUuid, Integer coveredItemId, List<Integer> participantIds,
                                   String customerToken, Integer methodId, String selectedCountryIso,
                                   String zipPostal, String username) {
        final LiveData<Resource<BaseResponse>> source = mProgramsRepository.registerForProgram(companyUuid,
                coveredItemId, participantIds, customerToken, methodId, selectedCountryIso, zipPostal, username);

        mProgramRegisterData.addSource(source, programRegisterResponse -> {
            if (programRegisterResponse != null) {
                switch (programRegisterResponse.status) {
                    case LOADING: {
                        mProgramRegisterData.setValue(Resource.loading(programRegisterResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mProgramRegisterData.removeSource(source);
                        if (programRegisterResponse.data != null)
                            mProgramRegisterData.setValue(Resource.success(programRegisterResponse.data));
                        break;
                    }
                    case ERROR: {
                        mProgramRegisterData.removeSource(source);
                        mProgramRegisterData.setValue(Resource.error(programRegisterResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Unlike the other request methods, a successful result is not forwarded as is. A new response
     * is built whose data carries the rates, the hash and the summed fees of all rates.
     */
    @MainThread
    public void getPaymentInfrastructurePreview(String authToken, float amount, int userId, String paymentMethodType, int paymentMethodId,
                                                String paymentMethodToken, int locationId) {

        final LiveData<Resource<PaymentInfrastructurePreviewResponse>> source =
                mCheckoutRepository.getPaymentInfrastructurePreview(authToken, amount, userId, paymentMethodType, paymentMethodId, paymentMethodToken, locationId);

        mPaymentInfrastructurePreviewData.addSource(source, paymentInfrastructurePreviewResponse -> {
            if (paymentInfrastructurePreviewResponse != null) {
                switch (paymentInfrastructurePreviewResponse.status) {
                    case LOADING: {
                        mPaymentInfrastructurePreviewData.setValue(Resource.loading(paymentInfrastructurePreviewResponse.progressMessage));
                        break;
                    }
                    case SUCCESS: {
                        mPaymentInfrastructurePreviewData.removeSource(source);
                        // If the response, its inner data or its rate list is null, the source is
                        // removed but nothing is published. Observers are left on the LOADING
                        // value.
                        if (paymentInfrastructurePreviewResponse.data != null &&
                                paymentInfrastructurePreviewResponse.data.getData() != null
                                && paymentInfrastructurePreviewResponse.data.getData().getRates() != null) {
                            // The total is the sum of each rate's total applicable fee. For
                            // example, fees of 1.5 and 2.25 give 3.75, and an empty rate list
                            // gives 0 while still publishing success.
                            double totalRates = 0;
                            for (int i = 0; i < paymentInfrastructurePreviewResponse.data.getData().getRates().size(); i++) {
                                totalRates = totalRates + paymentInfrastructurePreviewResponse.data.getData().getRates().get(i).getTotalApplicableFee();
                            }
                            // A new InfrastructurePreview and a new response are built. Only the
                            // rates, the hash and the computed total are set on them.
                            InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                            infrastructurePreview.setRates(paymentInfrastructurePreviewResponse.data.getData().getRates());
                            infrastructurePreview.setHash(paymentInfrastructurePreviewResponse.data.getData().getHash());
                            infrastructurePreview.setTotalRates(totalRates);
                            PaymentInfrastructurePreviewResponse response = new PaymentInfrastructurePreviewResponse();
                            response.setData(infrastructurePreview);
                            mPaymentInfrastructurePreviewData.setValue(Resource.success(response));
                        }
                        break;
                    }
                    case ERROR: {
                        mPaymentInfrastructurePreviewData.removeSource(source);
                        mPaymentInfrastructurePreviewData.setValue(Resource.error(paymentInfrastructurePreviewResponse.errorMessage));
                        break;
                    }
                }
            }
        });
    }

    /**
     * The getters hand out the live instances themselves, so callers can observe them and also
     * call setValue directly, as resetFields does with the search and filter mediators.
     */
    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }

    public MutableLiveData<List<Location>> getChosenLocations() {
        return mChosenLocations;
    }

    public void setChosenLocations(List<Location> chosenLocations) {
        mChosenLocations.setValue(chosenLocations);
    }

    public MutableLiveData<EventCategory> getChosenCategory() {
        return mChosenCategory;
    }

    public void setChosenCategory(EventCategory chosenCategory) {
        this.mChosenCategory.setValue(chosenCategory);
    }

    public MutableLiveData<Instructor> getChosenInstructor() {
        return mChosenInstructor;
    }

    public void setChosenInstructor(Instructor mChosenInstructor) {
        this.mChosenInstructor.setValue(mChosenInstructor);
    }

    public MutableLiveData<String> getChosenAge() {
        return mChosenAge;
    }

    public void setChosenAge(String chosenAge) {
        this.mChosenAge.setValue(chosenAge);
    }

    public MutableLiveData<Program> getChosenProgram() {
        return mChosenProgram;
    }

    public void setChosenProgram(Program chosenProgram) {
        this.mChosenProgram.setValue(chosenProgram);
    }


    public MediatorLiveData<Resource<List<Program>>> getProgramsFilterData() {
        return mProgramsFilterData;
    }

    public MediatorLiveData<Resource<ProgramSearchResponse>> getProgramsSearchData() {
        return mProgramsSearchData;
    }

    public MediatorLiveData<Resource<ProgramInfo>> getChosenSearchedProgram() {
        return mChosenSearchedProgram;
    }

    /**
     * Lets a caller publish a ready Resource, or null, into the same mediator that getProgramInfo
     * feeds. That value is replaced when a pending getProgramInfo source emits again.
     */
    public void setChosenSearchedProgram(Resource<ProgramInfo> data) {
        this.mChosenSearchedProgram.setValue(data);
    }

    public MediatorLiveData<Resource<ProgramClassList>> getProgramClassListData() {
        return mProgramClassListData;
    }

    /**
     * This class never reads or writes this value; only the getter gives access to it.
     */
    public MutableLiveData<ProgramInfo> getDeepLinkProgramInfo() {
        return mDeepLinkProgramInfo;
    }

    public MutableLiveData<Boolean> getIsFromLocationChoose() {
        return mIsFromLocationChoose;
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getProgramParticipantsData() {
        return mProgramParticipantsData;
    }

    /**
     * This returns the user's picked participants, distinct from getProgramParticipantsData, which
     * holds the fetched participant list.
     */
    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenProgramParticipants;
    }

    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getProgramRegisterData() {
        return mProgramRegisterData;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MutableLiveData<List<ProgramSearched>> getSearchResult() {
        return mSearchResult;
    }

    public MutableLiveData<Integer> getAvailableSpots() {
        return mAvailableSpots;
    }

    /**
     * Clears the search choices and results, but chosen locations, participants and checkout
     * values stay as they are. Because every step uses setValue, this must run on the main thread,
     * and each observer is notified once per step.
     */
    public void resetFields() {
        setChosenCategory(null);
        setChosenInstructor(null);
        // The age is set to the all-ages hint text rather than null. That text is not numeric, so
        // a following searchPrograms call sends no age filter.
        setChosenAge(AppAdapter.context().getString(R.string.programs_all_ages_hint));
        setChosenProgram(null);
        // Nulling the result mediators lets observers tell a cleared state apart from a stale
        // Resource. Pending sources are not detached, so a request still in flight can publish
        // later.
        getProgramsSearchData().setValue(null);
        getProgramsFilterData().setValue(null);
        // mChosenProgram was already set to null by setChosenProgram above, so its observers
        // receive null a second time.
        getChosenProgram().setValue(null);
        getSearchResult().setValue(null);
    }

    /**
     * Uses the repository's unit-testing call, which yields Resource<ProgramInfoResponse>. The
     * inner ProgramInfo is unwrapped into the same mediator that getProgramInfo uses. The source
     * is removed on its first emission, whatever the status, so only that one value is handled.
     */
    @VisibleForTesting
    public void testMethodCallToTestProgramInfoData(String companyUuid, Integer programId) {
        final LiveData<Resource<ProgramInfoResponse>> source = mProgramsRepository.getProgramInfoForUnitTesting(companyUuid, programId);

        mChosenSearchedProgram.addSource(source, programInfoResponse -> {
            mChosenSearchedProgram.removeSource(source);
            switch (programInfoResponse.status) {
                case LOADING: {
                    mChosenSearchedProgram.setValue(Resource.loading(programInfoResponse.progressMessage));
                    break;
                }
                case SUCCESS: {
                    mChosenSearchedProgram.removeSource(source);
                    if (programInfoResponse.data != null) {
                        // The repository's response wraps the ProgramInfo, so getData() extracts
                        // it. The published success can hold null if that inner data is null.
                        mChosenSearchedProgram.setValue(Resource.success(programInfoResponse.data.getData()));
                    }
                    break;
                }
                case ERROR: {
                    mChosenSearchedProgram.removeSource(source);
                    mChosenSearchedProgram.setValue(Resource.error(programInfoResponse.errorMessage));
                    break;
                }
            }
        });
    }

}
