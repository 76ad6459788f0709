package config;

/**
 * Values the splash reads from Firestore: the backend's base URL (API/Base), the ad unit ids
 * (AdsIds/ID) and the "Y"/"N" flags that say which ads to show (ShowAds/Showing). Until the splash
 * has read them, each is empty.
 */
public class AppConfig {
    public static String baseUrl = "";

    public static String googleBanner1 = "";
    public static String googleBanner2 = "";
    public static String googleFull1 = "";
    public static String googleFull2 = "";
    public static String googleNative1 = "";
    public static String googleNative2 = "";
    public static String googleNative3 = "";
    public static String googleOpen = "";

    public static String showGoogleFull1 = "";
    public static String showGoogleFull2 = "";
    public static String showGoogleBanner1 = "";
    public static String showGoogleBanner2 = "";
    public static String showGoogleNative1 = "";
    public static String showGoogleNative2 = "";
    public static String showGoogleNative3 = "";
}
