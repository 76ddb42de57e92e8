package com.selrovio.mobileapp.biometricAuthentication;

import android.content.Context;

import androidx.biometric.BiometricManager;

import timber.log.Timber;

/**
 * Biometric (fingerprint / face) availability on the device.
 */
public final class BiometricUtils {

    private BiometricUtils() {
    }

    /** True when the device has biometric hardware with an enrolled biometric. */
    public static boolean checkDeviceBiometric(Context context) {
        int result = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        Timber.d("Biometric check result %d", result);
        return result == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
