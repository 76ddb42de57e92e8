package com.selrovio.mobileapp.tools;

/**
 * Screen that shows a hosted card / bank account entry page and receives its tokenized result.
 */
public interface Shift4Helper {

    void saveCardInfo(String token, String expirationMonth, String expirationYear, String maskedCardNumber, String cardHolderName);

    void saveBankInfo(String bankToken, int accountType, String accountNumber, String routingNumber);

    void showWebView(boolean show);

    boolean isWebViewShown();
}
