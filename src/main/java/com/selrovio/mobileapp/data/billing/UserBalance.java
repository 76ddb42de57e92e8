/*
 * Holds the figures of the member's account balance as doubles and keeps the months they refer to
 * as strings. The class does no arithmetic. Each figure is stored exactly as set, and nothing here
 * checks that the previous balance, charges, payments and credits add up to the current or
 * statement balance.
 */
package com.selrovio.mobileapp.data.billing;

/**
 * The member's account balance: statement and current balance with this month's payments, charges and credits.
 */
public class UserBalance {

    /**
     * Doubles hold binary approximations of decimal amounts, so 0.1 + 0.2 gives
     * 0.30000000000000004; round when displaying or comparing money.
     */
    private double previousBalance;
    private double statementBalance;
    private double currentBalance;
    private double charges;
    private double payments;
    private double credits;
    /**
     * The month fields are free text; nothing here checks their format or ties them to the
     * figures.
     */
    private String currentMonth;
    private String previousMonth;

    public double getPreviousBalance() {
        return previousBalance;
    }

    public void setPreviousBalance(double previousBalance) {
        this.previousBalance = previousBalance;
    }

    public double getStatementBalance() {
        return statementBalance;
    }

    public void setStatementBalance(double statementBalance) {
        this.statementBalance = statementBalance;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public double getCharges() {
        return charges;
    }

    public void setCharges(double charges) {
        this.charges = charges;
    }

    public double getPayments() {
        return payments;
    }

    public void setPayments(double payments) {
        this.payments = payments;
    }

    public double getCredits() {
        return credits;
    }

    public void setCredits(double credits) {
        this.credits = credits;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getPreviousMonth() {
        return previousMonth;
    }

    public void setPreviousMonth(String previousMonth) {
        this.previousMonth = previousMonth;
    }
}
