// Stand-in for the AdMob SDK (not served by any registry): request settings, none of them read.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
