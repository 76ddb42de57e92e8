package com.selrovio.mobileapp.notification.notifyapi.model;

/**
 * The Twilio function's answer to a binding registration
 */
public class CreateBindingResponse {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
