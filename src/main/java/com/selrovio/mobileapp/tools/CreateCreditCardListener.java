package com.selrovio.mobileapp.tools;

/**
 * Starts the entry of a new credit card.
 */
public interface CreateCreditCardListener {

    void onCreateCardClicked();
}
