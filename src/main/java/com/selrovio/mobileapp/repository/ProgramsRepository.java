/*
 * Issues program requests through AppAdapter.serverApi and turns each into a LiveData of Resource
 * with the static fetch helper. fetch wraps the already-created call in a NetworkResource that
 * shows no progress and stores nothing. Where the server wraps its payload, map unwraps it with a
 * getter such as getData and keeps status, message and code. fetch is public and static and is
 * reused from other repositories, so all its resources share one AppExecutors.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.ProgramClassListResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.data.response.ProgramsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.List;

/**
 * Programs: lists, search, details, participants and registration
 */
public class ProgramsRepository {
    /**
     * Static, so every fetch call, including ones from other classes, shares the same executors
     * and thus the one disk thread.
     */
    private static final AppExecutors sAppExecutors = new AppExecutors();

    public LiveData<Resource<List<Program>>> getPrograms(String authToken, Integer locationId, Integer categoryId) {
        return map(fetch(AppAdapter.serverApi().getPrograms(authToken, locationId, categoryId)), ProgramsResponse::getData);
    }

    public LiveData<Resource<ProgramSearchResponse>> searchPrograms(String authToken, Integer categoryId, Integer age,
                                                                    Integer instructorId, Integer programId, Integer... locations) {
        // The varargs locations arrive as an Integer array and are passed on unchanged; with no
        // locations given it is an empty array.
        return fetch(AppAdapter.serverApi().searchPrograms(authToken, categoryId, age, instructorId, programId, locations));
    }

    public LiveData<Resource<ProgramInfo>> getProgramInfo(String authToken, Integer programId) {
        // Reuses the full-response variant and then extracts getData, so both share one request
        // path.
        return map(getProgramInfoForUnitTesting(authToken, programId), ProgramInfoResponse::getData);
    }

    public LiveData<Resource<ProgramInfoResponse>> getProgramInfoForUnitTesting(String authToken, Integer programId) {
        return fetch(AppAdapter.serverApi().getProgramInfo(authToken, programId));
    }

    public LiveData<Resource<ProgramClassList>> getProgramClassList(String authToken, Integer programId) {
        return map(fetch(AppAdapter.serverApi().getProgramClassList(authToken, programId)), ProgramClassListResponse::getData);
    }

    public LiveData<Resource<EventParticipantResponse>> getProgramParticipants(String authToken, Integer programId) {
        return fetch(AppAdapter.serverApi().getProgramParticipants(authToken, programId));
    }

    public LiveData<Resource<BaseResponse>> registerForProgram(String authToken, Integer programId, List<Integer> userIds,
                                                               String paymentOption, Integer creditCardId, String shift4UniqueId,
                                                               String deviceData, String paymentProcessorToken) {
        return fetch(AppAdapter.serverApi().registerForProgram(authToken, programId, userIds, paymentOption,
                creditCardId, shift4UniqueId, deviceData, paymentProcessorToken));
    }

    /**
     * The caller creates the call before this runs, so createCall only hands back the existing
     * LiveData; fetch must run on the main thread because NetworkResource's constructor sets a
     * value there.
     */
    public static <T> LiveData<Resource<T>> fetch(LiveData<ApiResponse<T>> call) {
        return new NetworkResource<T>(sAppExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            // Empty, so nothing is persisted; the success value is still posted from the disk
            // thread after this returns.
            @Override
            protected void saveCallResult(@NonNull T item) {
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<T>> createCall() {
                return call;
            }
        }.asLiveData();
    }

    /**
     * Copies status, message, progress message and code, and converts only the data. Null data
     * stays null, so Resources without data, such as the errors NetworkResource emits, never reach
     * the getter. Example: a success holding a ProgramsResponse becomes a success holding its
     * getData list.
     */
    private static <S, T> LiveData<Resource<T>> map(LiveData<Resource<S>> source, Function<S, T> data) {
        return Transformations.map(source, input -> new Resource<>(input.status,
                input.data == null ? null : data.apply(input.data), input.errorMessage, input.progressMessage, input.code));
    }
}
