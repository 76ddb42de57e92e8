// Stands in for Google Pay's com.google.android.gms.wallet.AutoResolveHelper (not served here).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/** Delivers the outcome of a Google Pay task to the activity's onActivityResult, as the real sheet does. */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        Intent data = new Intent();
        // This stub reports every outcome other than a PaymentData result as RESULT_CANCELED; the
        // Google Pay helper reports a failed task with RESULT_ERROR instead.
        int resultCode = Activity.RESULT_CANCELED;
        if (task.isSuccessful() && task.getResult() instanceof PaymentData) {
            data.putExtra(PaymentData.EXTRA, ((PaymentData) task.getResult()).toJson());
            resultCode = Activity.RESULT_OK;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, code, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return new Status(data == null ? 8 : data.getIntExtra(EXTRA_STATUS, 8));
    }
}
