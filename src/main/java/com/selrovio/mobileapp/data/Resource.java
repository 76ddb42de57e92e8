/*
 * Wraps a value of type T with a Status, so one object can describe a request that is loading,
 * failed or succeeded. Each static factory fills only the fields that fit its status and leaves
 * the rest null. code is set only through the five-argument constructor.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value with its loading status, error or progress message and the HTTP code of the request
 */
public class Resource<T> {

    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String errorMessage;
    @Nullable
    public final String progressMessage;
    @Nullable
    public final Integer code;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String errorMessage,
                    @Nullable String progressMessage) {
        // Delegates with a null code.
        this(status, data, errorMessage, progressMessage, null);
    }

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String errorMessage,
                    @Nullable String progressMessage, @Nullable Integer code) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
        this.progressMessage = progressMessage;
        this.code = code;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    /**
     * An ERROR result carries no data, so code that reads data on ERROR gets null.
     */
    public static <T> Resource<T> error(@Nullable String errorMessage) {
        return new Resource<>(Status.ERROR, null, errorMessage, null);
    }

    /**
     * A LOADING result has neither data nor an error message, only the optional progress text.
     */
    public static <T> Resource<T> loading(@Nullable String progressMessage) {
        return new Resource<>(Status.LOADING, null, null, progressMessage);
    }
}
