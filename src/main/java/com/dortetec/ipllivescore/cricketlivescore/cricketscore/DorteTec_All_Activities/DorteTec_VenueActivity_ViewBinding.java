/*
 * Binds the venue screen's back icon and list. The constructor finds ivBack and rvList under the
 * given root view and stores them on the activity. unbind nulls both fields and its target, making
 * any later call a no-op.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import butterknife.internal.Utils;

public class DorteTec_VenueActivity_ViewBinding implements Unbinder {
    private DorteTec_VenueActivity target;

    public DorteTec_VenueActivity_ViewBinding(DorteTec_VenueActivity venueActivity, View view) {
        this.target = venueActivity;
        // Throws if either id is missing or has another view type, naming the field from the
        // description string.
        venueActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        venueActivity.rvList = Utils.findRequiredViewAsType(view, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DorteTec_VenueActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.ivBack = null;
        target.rvList = null;
    }
}
