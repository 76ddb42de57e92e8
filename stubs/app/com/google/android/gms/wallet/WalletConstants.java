// Stands in for Google Pay's com.google.android.gms.wallet.WalletConstants (not served here).
package com.google.android.gms.wallet;

/** Google Pay constants. */
public final class WalletConstants {
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
