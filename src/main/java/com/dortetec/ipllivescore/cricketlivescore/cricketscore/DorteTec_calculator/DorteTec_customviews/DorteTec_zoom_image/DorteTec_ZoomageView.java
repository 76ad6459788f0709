package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_customviews.DorteTec_zoom_image;

import android.content.Context;
import android.util.AttributeSet;

import com.jsibbold.zoomage.ZoomageView;

/**
 * An image view that zooms with a pinch and pans while zoomed, used for the DLS chart images.
 */
public class DorteTec_ZoomageView extends ZoomageView {

    public DorteTec_ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
