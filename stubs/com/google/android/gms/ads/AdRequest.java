// Stand-in for the mobile ads SDK's AdRequest: the ad service is not rebuilt, and a request
// carries nothing and goes nowhere.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
