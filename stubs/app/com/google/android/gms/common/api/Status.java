// Stands in for Google Play services' com.google.android.gms.common.api.Status (not served here).
package com.google.android.gms.common.api;

/** The outcome code of a Google Play services call. */
public final class Status {
    private final int mStatusCode;

    public Status(int statusCode) {
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
