/*
 * Holds the class screens' state and runs their server calls. The chosen locations, participants,
 * class and checkout are plain LiveData that screens set and read. Each call's result lands in its
 * own MediatorLiveData target. Requests are wrapped into Resource by fetch and attached by
 * publish, so that only the latest request on a target reaches its observers. Both helpers are
 * static and package-wide, and ReservationsViewModel and ScheduleClassesViewModel use them too.
 * The PENDING map is therefore shared by every caller, keyed weakly by target.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.InfrastructurePreviewRate;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ProgramsRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Classes: the sessions of a day, the chosen class and locations, class details, checkout, infrastructure fee and
 * registration
 */
public class ClassesViewModel extends ViewModel {

    /** The call of each target that has not answered yet. */
    private static final Map<LiveData<?>, LiveData<?>> PENDING = new WeakHashMap<>();

    /**
     * Checkout and infrastructure-preview calls go through this repository. The other calls here
     * go through the server API and fetch.
     */
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();

    /**
     * searchClasses reads this list. A null value gives an empty id array, the same as an empty
     * list.
     */
    private final MutableLiveData<List<Location>> mChosenLocations = new MutableLiveData<>();
    private final MutableLiveData<List<EventParticipant>> mChosenParticipants = new MutableLiveData<>();
    private final MutableLiveData<ClassInfo> mClassInfo = new MutableLiveData<>();
    private final MutableLiveData<Checkout> mCheckoutValue = new MutableLiveData<>();
    private final MediatorLiveData<Resource<GroupsExResponse>> mClassesSearchData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ClassInfo>> mClassInfoData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassRegistrationData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData = new MediatorLiveData<>();

    /** Searches the class sessions of the day at the chosen locations (at all when none is chosen). */
    @MainThread
    public void searchClasses(Date date) {
        // The token and the date travel as query map entries. The date uses yyyy-MM-dd with an
        // English locale, so the digits stay ASCII whatever the device locale is.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", AppAdapter.prefs().getToken());
        params.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date));
        List<Location> locations = mChosenLocations.getValue();
        // Ids are copied in list order. For example, chosen locations with ids 4, 9 and 12 become
        // the array [4, 9, 12].
        Integer[] locationIds = new Integer[locations == null ? 0 : locations.size()];
        for (int i = 0; i < locationIds.length; i++) {
            locationIds[i] = locations.get(i).getId();
        }
        publish(mClassesSearchData, fetch(AppAdapter.serverApi().searchGroupEx(null, null, params, locationIds)));
    }

    @MainThread
    public void loadClassInfo(Integer classId, Date date) {
        // A null date sends a null class date rather than being replaced by today.
        String classDate = date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        // The Resource keeps its status, messages and code but carries the inner ClassInfo from
        // the response body. It carries null when there is no body.
        LiveData<Resource<ClassInfo>> source = Transformations.map(
                fetch(AppAdapter.serverApi().getClassInfo(AppAdapter.prefs().getToken(), classId, classDate)),
                input -> new Resource<>(input.status, input.data == null ? null : input.data.getData(),
                        input.errorMessage, input.progressMessage, input.code));
        publish(mClassInfoData, source);
    }

    @MainThread
    public void getClassCheckout(String authToken, List<Integer> userIds, Integer classId, String date) {
        // The repository's LiveData is published as is. A second checkout request therefore drops
        // the first one's answer if that answer has not arrived yet.
        publish(mCheckoutData, mCheckoutRepository.getClassCheckout(authToken, userIds, classId, date));
    }

    @MainThread
    public void registerForClass(String authToken, Integer classId, String classDate, List<Integer> userIds,
                                 String paymentOption, Integer creditCardId, String shift4UniqueId,
                                 String deviceData, String paymentProcessorToken) {
        // Every payment argument passes straight to the server; nothing is checked here.
        publish(mClassRegistrationData, fetch(AppAdapter.serverApi().registerForClass(authToken, classId, classDate,
                userIds, paymentOption, creditCardId, shift4UniqueId, deviceData, paymentProcessorToken)));
    }

    @MainThread
    public void getPaymentInfrastructurePreview(String authToken, float amount, int userId, String paymentMethodType,
                                                int paymentMethodId, String paymentMethodToken, int locationId) {
        LiveData<Resource<PaymentInfrastructurePreviewResponse>> source = Transformations.map(
                mCheckoutRepository.getPaymentInfrastructurePreview(authToken, amount, userId, paymentMethodType,
                        paymentMethodId, paymentMethodToken, locationId),
                input -> {
                    // Only a successful answer that has a rates list gets a total; every other
                    // Resource passes through untouched. For example, fees of 1.5 and 2.25 give a
                    // totalRates of 3.75.
                    if (input.status == Status.SUCCESS && input.data != null && input.data.getData() != null
                            && input.data.getData().getRates() != null) {
                        double totalRates = 0;
                        for (InfrastructurePreviewRate rate : input.data.getData().getRates()) {
                            totalRates += rate.getTotalApplicableFee();
                        }
                        // The total is written into the response's own data object, so every
                        // holder of that object sees it.
                        input.data.getData().setTotalRates(totalRates);
                    }
                    return input;
                });
        publish(mPaymentInfrastructurePreviewData, source);
    }

    /**
     * Hands the call's result to the target's listeners. A result belongs only to the call that asked for it: a new
     * call on the target drops the one before it that has not answered yet (a call waits for a listener to start).
     */
    static <T> void publish(MediatorLiveData<Resource<T>> target, LiveData<Resource<T>> source) {
        // put returns the call still waiting on this target, if any, and removing it as a source
        // means its later answer is ignored. For example, if search A starts and search B starts
        // before A answers, A is detached and only B's values reach the target.
        LiveData<?> earlier = PENDING.put(target, source);
        if (earlier != null) {
            target.removeSource(earlier);
        }
        target.addSource(source, resource -> {
            // LOADING keeps the source attached. The first other status detaches it. The
            // two-argument remove clears the PENDING entry only while that entry still maps to
            // this source, so a newer call's entry is left in place.
            if (resource.status != Status.LOADING) {
                target.removeSource(source);
                PENDING.remove(target, source);
            }
            // Every emission is forwarded, LOADING included, so observers see progress as well as
            // the result.
            target.setValue(resource);
        });
    }

    static <T> LiveData<Resource<T>> fetch(LiveData<ApiResponse<T>> call) {
        // Other view models in the package call this statically to turn an ApiResponse call into a
        // Resource stream.
        return ProgramsRepository.fetch(call);
    }

    /**
     * This is returned as mutable, so screens can set the chosen locations directly or through
     * setChosenLocations.
     */
    public MutableLiveData<List<Location>> getChosenLocations() {
        return mChosenLocations;
    }

    public void setChosenLocations(List<Location> chosenLocations) {
        mChosenLocations.setValue(chosenLocations);
    }

    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenParticipants;
    }

    public MutableLiveData<ClassInfo> getClassInfo() {
        return mClassInfo;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MediatorLiveData<Resource<GroupsExResponse>> getClassesSearchData() {
        return mClassesSearchData;
    }

    public MediatorLiveData<Resource<ClassInfo>> getClassInfoData() {
        return mClassInfoData;
    }

    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassRegistrationData() {
        return mClassRegistrationData;
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }
}
