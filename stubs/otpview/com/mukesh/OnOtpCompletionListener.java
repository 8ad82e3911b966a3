// Stand-in for com.mukesh.OnOtpCompletionListener (otpview, not served by the registry).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
