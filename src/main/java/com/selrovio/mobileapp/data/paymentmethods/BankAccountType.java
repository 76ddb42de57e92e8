/*
 * Maps each bank account kind between the label shown to the member and the server value. find
 * accepts either form, ignoring case, and the two public helpers return the form that is wanted.
 */
package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Bank account kinds: the label shown to the member and the value the club server uses.
 */
public enum BankAccountType {
    CHECKING("Checking", "checking"),
    SAVINGS("Savings", "savings");

    public final String label;
    private final String serverValue;

    BankAccountType(String label, String serverValue) {
        this.label = label;
        this.serverValue = serverValue;
    }

    /**
     * Matches both the label and the server value without regard to case, so "CHECKING" and
     * "Savings" both find a constant. A null value matches nothing because equalsIgnoreCase(null)
     * is false, so find returns null.
     */
    private static BankAccountType find(String value) {
        for (BankAccountType type : values()) {
            if (type.label.equalsIgnoreCase(value) || type.serverValue.equalsIgnoreCase(value)) return type;
        }
        return null;
    }

    public static String getLabel(String value) {
        BankAccountType type = find(value);
        // An unknown value is returned unchanged; for example, getLabel("money market") gives
        // "money market".
        return type != null ? type.label : value;
    }

    public static String getServerValue(String value) {
        BankAccountType type = find(value);
        return type != null ? type.serverValue : value;
    }
}
