// Stands in for Google Play services' com.google.android.gms.tasks.Task (not served here).
package com.google.android.gms.tasks;

/** A finished asynchronous result: successful with a value, or cancelled. */
public class Task<TResult> {
    private final TResult mResult;

    public Task(TResult result) {
        mResult = result;
    }

    public boolean isSuccessful() {
        return mResult != null;
    }

    public boolean isCanceled() {
        return mResult == null;
    }

    public TResult getResult() {
        return mResult;
    }
}
