package com.selrovio.mobileapp.general;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors for disk work and for posting back to the main thread
 */
public class AppExecutors {

    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public Executor diskIO() {
        return DISK_IO;
    }

    public Executor mainThread() {
        return MAIN_HANDLER::post;
    }
}
