/*
 * Holds an identity, endpoint, address and binding type, set only in the constructor. Jackson
 * names properties from the getters, so identity and endpoint keep lowercase keys while
 * @JsonProperty renames Address and BindingType to capitalized keys.
 */
package com.selrovio.mobileapp.notification.notifyapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A Twilio Notify binding of this device's push address to the member's identity
 */
public class Binding {
    private String identity;
    private String endpoint;
    private String address;
    private String bindingType;

    public Binding(String identity, String endpoint, String address, String bindingType) {
        this.identity = identity;
        this.endpoint = endpoint;
        this.address = address;
        this.bindingType = bindingType;
    }

    public String getIdentity() {
        return identity;
    }

    public String getEndpoint() {
        return endpoint;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("BindingType")
    public String getBindingType() {
        return bindingType;
    }
}
