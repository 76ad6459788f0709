package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for the match screen (issue 6 writes it) so that the lists that start it compile.
 */
public class DorteTec_CrickHomeActivity extends AppCompatActivity {
    public static String matchId;
}
