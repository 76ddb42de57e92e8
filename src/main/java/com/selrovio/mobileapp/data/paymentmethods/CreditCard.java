/*
 * Represents a saved payment card as a PaymentMethodItem with payment method type 0, carrying card
 * details, a billing address and processor tokens. Display text comes from string resources filled
 * with the nickname, last four digits, holder name and expiration, and getPaymentMethodIcon maps
 * the type string to a brand drawable. getSplittedExpirations parses the expiration text into
 * numbers, so expiration must be set before it is called. equals compares every field except
 * maskedCardNumber, while hashCode hashes a smaller set, so equal cards still get equal hashes.
 */
package com.selrovio.mobileapp.data.paymentmethods;

import android.graphics.drawable.Drawable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.Objects;

public class CreditCard extends PaymentMethodItem {
    private Integer id;
    private String type;
    private String lastFourDigits;
    private String expiration;
    private boolean isPrimary;
    private String shift4UniqueId;
    private boolean isEFT;
    private boolean isExpired;
    private String cardNickName;
    private String cardHolderName;
    private String billingAddressType;
    private String billingAddress1;
    private String billingAddress2;
    private String billingCity;
    private String billingZip;
    private String billingState;
    private String billingPhone;
    private boolean availableOnPos;
    private boolean useContactAddress;
    private String maskedCardNumber;
    private String cardConnectToken;
    private String cashFlowToken;

    /**
     * Returns 0, which tells cards apart from BankAccount and its value of 1.
     */
    @Override
    public int getPaymentMethodType() {
        return 0;
    }

    /**
     * Leaves every field at its default: null references and false flags.
     */
    public CreditCard() {
    }

    /**
     * Sets only id, type, digits, expiration, shift4UniqueId, the primary flag and both tokens;
     * billing fields, nickname, holder name and the other flags stay null or false until their
     * setters run.
     */
    public CreditCard(Integer id, String type, String lastFourDigits, String expiration, String shift4UniqueId, boolean isPrimary, String cardConnectToken, String cashFlowToken) {
        this.id = id;
        this.type = type;
        this.lastFourDigits = lastFourDigits;
        this.expiration = expiration;
        this.isPrimary = isPrimary;
        this.shift4UniqueId = shift4UniqueId;
        this.cardConnectToken = cardConnectToken;
        this.cashFlowToken = cashFlowToken;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getShift4UniqueId() {
        return shift4UniqueId;
    }

    public void setShift4UniqueId(String shift4UniqueId) {
        this.shift4UniqueId = shift4UniqueId;
    }

    public boolean isEFT() {
        return isEFT;
    }

    public void setEFT(boolean EFT) {
        isEFT = EFT;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getBillingAddressType() {
        return billingAddressType;
    }

    public void setBillingAddressType(String billingAddressType) {
        this.billingAddressType = billingAddressType;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public String getBillingPhone() {
        return billingPhone;
    }

    public void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public boolean isAvailableOnPos() {
        return availableOnPos;
    }

    public void setAvailableOnPos(boolean availableOnPos) {
        this.availableOnPos = availableOnPos;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public boolean isUseContactAddress() {
        return useContactAddress;
    }

    public void setUseContactAddress(boolean useContactAddress) {
        this.useContactAddress = useContactAddress;
    }

    /**
     * Formats payment_methods_credit_card_title with cardNickName and then lastFourDigits.
     */
    public String getPaymentMethodTitle() {
        return AppAdapter.resources().getString(R.string.payment_methods_credit_card_title, cardNickName, lastFourDigits);
    }


    /**
     * Returns a brand drawable, or null when type is null or matches no brand below. Mastercard
     * accepts an exact match of MASTER_CARD or MC ignoring case, and Discover accepts DISCOVER or
     * DISC. Visa and American Express need an exact match of their CreditCardType toString value.
     */
    public Drawable getPaymentMethodIcon() {
        Drawable icon = null;
        if (type != null) {
            if (type.equals(CreditCardType.MASTER_CARD.toString()) || type.equalsIgnoreCase(CreditCardType.MC.toString()))
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
            else if (type.equals(CreditCardType.VISA.toString()))
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
            else if (type.equals(CreditCardType.AMERICAN_EXPRESS.toString()))
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
            else if (type.equals(CreditCardType.DISCOVER.toString()) || type.equals(CreditCardType.DISC.toString()))
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
        }
        return icon;
    }

    /**
     * Formats the holder name and expiration; getFormattedCardNumber uses digits and expiration,
     * while the cash-flow variant uses digits only.
     */
    public String getSecondLine() {
        return AppAdapter.resources().getString(R.string.payment_methods_credit_card_second_line, cardHolderName, expiration);
    }

    public String getFormattedCardNumber() {
        return AppAdapter.resources().getString(R.string.edit_credit_card_formatted_number, lastFourDigits, expiration);
    }

    public String getFormattedCardNumberCashFlow() {
        return AppAdapter.resources().getString(R.string.edit_credit_card_formatted_number_cashflow, lastFourDigits);
    }

    /**
     * Splits expiration on every slash and parses each part with Integer.parseInt, so text with
     * one slash gives two Integers in order. A non-numeric part throws NumberFormatException, and
     * a null expiration throws NullPointerException.
     */
    public Integer[] getSplittedExpirations() {
        String[] str = getExpiration().split("/");
        Integer[] ints = new Integer[str.length];
        for (int i = 0; i < str.length; i++) {
            ints[i] = Integer.parseInt(str[i]);
        }
        return ints;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain CreditCard.
        if (o == null || getClass() != o.getClass()) return false;
        CreditCard that = (CreditCard) o;
        return isPrimary == that.isPrimary && isEFT == that.isEFT && isExpired == that.isExpired && availableOnPos == that.availableOnPos && useContactAddress == that.useContactAddress && Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(lastFourDigits, that.lastFourDigits) && Objects.equals(expiration, that.expiration) && Objects.equals(shift4UniqueId, that.shift4UniqueId) && Objects.equals(cardConnectToken, that.cardConnectToken) && Objects.equals(cashFlowToken, that.cashFlowToken) && Objects.equals(cardNickName, that.cardNickName) && Objects.equals(cardHolderName, that.cardHolderName) && Objects.equals(billingAddressType, that.billingAddressType) && Objects.equals(billingAddress1, that.billingAddress1) && Objects.equals(billingAddress2, that.billingAddress2) && Objects.equals(billingCity, that.billingCity) && Objects.equals(billingZip, that.billingZip) && Objects.equals(billingState, that.billingState) && Objects.equals(billingPhone, that.billingPhone);
    }

    /**
     * Leaves out cardConnectToken, cashFlowToken and maskedCardNumber; equal cards still agree on
     * every hashed field, so their hashes match.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, lastFourDigits, expiration, isPrimary, shift4UniqueId, isEFT, isExpired, cardNickName, cardHolderName, billingAddressType, billingAddress1, billingAddress2, billingCity, billingZip, billingState, billingPhone, availableOnPos, useContactAddress);
    }

    /**
     * Set by the eight-argument constructor or this setter; compared in equals but not hashed.
     */
    public String getCardConnectToken() {
        return cardConnectToken;
    }

    public void setCardConnectToken(String cardConnectToken) {
        this.cardConnectToken = cardConnectToken;
    }

    /**
     * Like cardConnectToken, it is set by the constructor or this setter and checked by equals but
     * left out of hashCode.
     */
    public String getCashFlowToken() {
        return cashFlowToken;
    }

    public void setCashFlowToken(String cashFlowToken) {
        this.cashFlowToken = cashFlowToken;
    }
}
