/*
 * Extends ClassesViewModel with a class's participants list and a checkout error flag. The
 * participants call goes through the inherited fetch and publish. setClassInfoData writes the
 * inherited class-info target directly, so a screen can show class details it already holds
 * without a request.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Classes opened from the schedule: the class details, its participants, checkout and sign-up
 */
public class ScheduleClassesViewModel extends ClassesViewModel {

    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mCheckoutValueError = new MutableLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();

    @MainThread
    public void getClassParticipants(String authToken, Integer classId, String date) {
        // The server call takes the token, then the date, then the class id, which is not this
        // method's order.
        publish(mClassParticipantsData, fetch(AppAdapter.serverApi().getClassParticipants(authToken, date, classId)));
    }

    public void setClassInfoData(Resource<ClassInfo> classInfoData) {
        // Writing the target directly does not detach a loadClassInfo call that is still waiting,
        // so its later answer overwrites this value.
        getClassInfoData().setValue(classInfoData);
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getClassParticipantsData() {
        return mClassParticipantsData;
    }

    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }

    public MutableLiveData<Boolean> getmCheckoutValueError() {
        return mCheckoutValueError;
    }
}
