/*
 * Holds a fee preview: a list of per-rate breakdowns, a hash string and a total, each with a plain
 * getter and setter.
 */
package com.selrovio.mobileapp.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfrastructurePreview {

    public List<InfrastructurePreviewRate> getRates() {
        return rates;
    }

    public void setRates(List<InfrastructurePreviewRate> rates) {
        this.rates = rates;
    }

    @Expose
    @SerializedName("rates")
    private List<InfrastructurePreviewRate> rates;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    @Expose
    @SerializedName("hash")
    private String hash;

    public double getTotalRates() {
        return totalRates;
    }

    public void setTotalRates(double totalRates) {
        this.totalRates = totalRates;
    }

    private double totalRates;


}
