package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import viewbinding.ViewBinding;

/**
 * Base of the calculator screens: shows the screen's binding, measures the screen width that
 * every screen sizes its views from, then lets the screen set up its views. Clicks go to the
 * screen's onClick.
 */
public abstract class DorteTec_BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Width of the display in pixels, set before setUpViews runs.
     */
    public int screenWidth;

    /**
     * Inflates the screen's layout and returns its binding.
     */
    public abstract ViewBinding createBinding();

    public abstract void setUpViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        setUpViews();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
