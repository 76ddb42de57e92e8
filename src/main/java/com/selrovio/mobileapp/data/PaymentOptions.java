/*
 * Gathers the payment settings offered to a user: saved credit cards and bank accounts, accepted
 * card type names, the active card and bank gateway names, merchant retailer details, an
 * infrastructure fee and several permission flags. Every member is a plain getter and setter pair
 * with no validation. The lists and the MerchantRetailersInfo and InfrastructureFee objects are
 * stored and returned as given, so a caller that changes a returned list changes this object's
 * data.
 */
package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

import java.util.List;

public class PaymentOptions {

    public boolean isHouseCharge() {
        return houseCharge;
    }

    public void setHouseCharge(boolean houseCharge) {
        this.houseCharge = houseCharge;
    }

    /**
     * Starts false until set, as do canSelectCreditCard and canEditOwnEftPaymentMethod; the lists
     * and strings start null, so callers must check them before iterating or comparing.
     */
    private boolean houseCharge;

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    private List<CreditCard> creditCards;

    public boolean isCanSelectCreditCard() {
        return canSelectCreditCard;
    }

    public void setCanSelectCreditCard(boolean canSelectCreditCard) {
        this.canSelectCreditCard = canSelectCreditCard;
    }

    private boolean canSelectCreditCard;

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public void setBankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    private List<BankAccount> bankAccounts;

    public List<String> getAvailableCardsType() {
        return availableCardsType;
    }

    public void setAvailableCardsType(List<String> availableCardsType) {
        this.availableCardsType = availableCardsType;
    }

    private List<String> availableCardsType;
    /**
     * Kept apart from activeBankPaymentGateway, so card and bank payments can each name a
     * different gateway.
     */
    private String activePaymentGateway;

    public MerchantRetailersInfo getMerchantRetailersInfo() {
        return merchantRetailersInfo;
    }

    public void setMerchantRetailersInfo(MerchantRetailersInfo merchantRetailersInfo) {
        this.merchantRetailersInfo = merchantRetailersInfo;
    }

    private MerchantRetailersInfo merchantRetailersInfo;

    public String getActivePaymentGateway() {
        return activePaymentGateway;
    }

    public void setActivePaymentGateway(String activePaymentGateway) {
        this.activePaymentGateway = activePaymentGateway;
    }

    public String getActiveBankPaymentGateway() {
        return activeBankPaymentGateway;
    }

    public void setActiveBankPaymentGateway(String activeBankPaymentGateway) {
        this.activeBankPaymentGateway = activeBankPaymentGateway;
    }

    private String activeBankPaymentGateway;

    public boolean isCanEditOwnEftPaymentMethod() {
        return canEditOwnEftPaymentMethod;
    }

    public void setCanEditOwnEftPaymentMethod(boolean canEditOwnEftPaymentMethod) {
        this.canEditOwnEftPaymentMethod = canEditOwnEftPaymentMethod;
    }

    private boolean canEditOwnEftPaymentMethod;

    public InfrastructureFee getInfrastructureFee() {
        return infrastructureFee;
    }

    public void setInfrastructureFee(InfrastructureFee infrastructureFee) {
        this.infrastructureFee = infrastructureFee;
    }

    /**
     * Null until setInfrastructureFee is called; no getter here supplies a default.
     */
    private InfrastructureFee infrastructureFee;


}
