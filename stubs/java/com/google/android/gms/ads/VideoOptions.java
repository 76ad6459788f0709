// Stand-in for the AdMob SDK (not served by any registry): video settings of a native ad.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
