package com.torriren.airtelmyplan.model.basic;

/**
 * A code read from a received SMS.
 */
public class OTPModel {
    private String otpNumber;

    public OTPModel(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    public String getOtpNumber() {
        return otpNumber;
    }
}
