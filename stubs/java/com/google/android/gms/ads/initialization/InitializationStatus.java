// Stand-in for the AdMob SDK (not served by any registry): the state handed on after initialize.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
