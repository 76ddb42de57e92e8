/*
 * Represents a saved bank account as a PaymentMethodItem with payment method type 1, where
 * CreditCard uses 0. Its title fills a string resource with the bank name and checking account
 * number, and its second line uses the nickname and a label looked up from type. equals and
 * hashCode both cover all ten fields, so two instances of this exact class match only when every
 * value matches.
 */
package com.selrovio.mobileapp.data.paymentmethods;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.Objects;

public class BankAccount extends PaymentMethodItem {

    private Integer id;
    private String checkingAccountNumber;
    private String routingNumber;
    private String bankName;
    private String bankState;
    private boolean isPrimary;
    private boolean isEFT;
    private String BankNickName;
    private String type;
    private String bankToken;

    /**
     * Overrides the PaymentMethodItem id; it stays null until setId or another assignment sets it.
     */
    @Override
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCheckingAccountNumber() {
        return checkingAccountNumber;
    }

    public void setCheckingAccountNumber(String checkingAccountNumber) {
        this.checkingAccountNumber = checkingAccountNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankState() {
        return bankState;
    }

    public void setBankState(String bankState) {
        this.bankState = bankState;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public boolean isEFT() {
        return isEFT;
    }

    public void setEFT(boolean EFT) {
        isEFT = EFT;
    }

    public String getBankNickName() {
        return BankNickName;
    }

    public void setBankNickName(String bankNickName) {
        BankNickName = bankNickName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBankToken() {
        return bankToken;
    }

    public void setBankToken(String bankToken) {
        this.bankToken = bankToken;
    }

    /**
     * Formats payment_methods_bank_account_title with bankName and then checkingAccountNumber as
     * arguments, in that order.
     */
    public String getPaymentMethodTitle() {
        return AppAdapter.resources().getString(R.string.payment_methods_bank_account_title, bankName, checkingAccountNumber);
    }

    /**
     * Formats the second-line resource with BankNickName and the label from getTypeLabel.
     */
    public String getSecondLine() {
        return AppAdapter.resources().getString(R.string.payment_methods_bank_account_second_line, BankNickName, getTypeLabel());
    }

    /**
     * A null type gives an empty string; otherwise the label comes from BankAccountType.getLabel.
     */
    public String getTypeLabel() {
        return type != null ? BankAccountType.getLabel(type) : "";
    }

    /**
     * Fixed code that tells bank accounts apart from CreditCard, which returns 0.
     */
    @Override
    public int getPaymentMethodType() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BankAccount that = (BankAccount) o;
        return isPrimary == that.isPrimary && isEFT == that.isEFT && Objects.equals(id, that.id) && Objects.equals(checkingAccountNumber, that.checkingAccountNumber) && Objects.equals(routingNumber, that.routingNumber) && Objects.equals(bankName, that.bankName) && Objects.equals(bankState, that.bankState) && Objects.equals(BankNickName, that.BankNickName) && Objects.equals(type, that.type) && Objects.equals(bankToken, that.bankToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, checkingAccountNumber, routingNumber, bankName, bankState, isPrimary, isEFT, BankNickName, type, bankToken);
    }
}
