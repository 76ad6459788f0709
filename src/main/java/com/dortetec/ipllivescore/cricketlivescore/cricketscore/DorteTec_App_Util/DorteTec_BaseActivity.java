/*
 * Activity base class that keeps one progress dialog reference, which it shows as an indeterminate
 * spinner with a message and dismisses only while it is still showing.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class DorteTec_BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void showProgressDialog(String message) {
        // Each call builds a new dialog and overwrites the field, so dismissProgressDialog reaches
        // only the latest one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
