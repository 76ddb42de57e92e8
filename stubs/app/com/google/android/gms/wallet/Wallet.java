// Stands in for Google Pay's com.google.android.gms.wallet.Wallet (not served here).
package com.google.android.gms.wallet;

import android.app.Activity;

/** Entry point that hands out payments clients. */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options.mEnvironment);
    }

    /** Options of a payments client: its environment. */
    public static final class WalletOptions {
        private final int mEnvironment;

        private WalletOptions(int environment) {
            mEnvironment = environment;
        }

        /** Builds wallet options. */
        public static final class Builder {
            private int mEnvironment;

            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(mEnvironment);
            }
        }
    }
}
