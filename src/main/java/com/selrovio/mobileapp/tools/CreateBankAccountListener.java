package com.selrovio.mobileapp.tools;

/**
 * Starts the entry of a new bank account.
 */
public interface CreateBankAccountListener {

    void onCreateBankAccountClicked();
}
