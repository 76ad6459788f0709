package constants;

/**
 * Values the live line and the Test XI compare the backend's text with.
 */
public class AppConstants {
    // The expert flag that turns the popup on, and the one-run ball that is spoken as "1 run".
    public static final String ONE = "1";
    // The Inning value of a first innings.
    public static final String FIRST_INNING = "1";
}
