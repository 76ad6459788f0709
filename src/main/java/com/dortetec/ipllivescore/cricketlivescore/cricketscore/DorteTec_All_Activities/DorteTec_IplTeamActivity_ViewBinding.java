/*
 * Fills the nine ImageView fields of DorteTec_IplTeamActivity from a view tree and clears them
 * again later. The constructor looks up each id in source, and the lookup fails on a missing view
 * or on a view of another type. unbind drops every reference so the activity's views can be
 * released.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

public class DorteTec_IplTeamActivity_ViewBinding implements Unbinder {
    private DorteTec_IplTeamActivity target;

    public DorteTec_IplTeamActivity_ViewBinding(DorteTec_IplTeamActivity target, View source) {
        this.target = target;
        // Only these nine fields are set; adLayout is left to the activity's own lookup.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivCsk = Utils.findRequiredViewAsType(source, R.id.ivCsk, "field 'ivCsk'", ImageView.class);
        target.ivDelhi = Utils.findRequiredViewAsType(source, R.id.ivDelhi, "field 'ivDelhi'", ImageView.class);
        target.ivKolkata = Utils.findRequiredViewAsType(source, R.id.ivKolkata, "field 'ivKolkata'", ImageView.class);
        target.ivMumbai = Utils.findRequiredViewAsType(source, R.id.ivMumbai, "field 'ivMumbai'", ImageView.class);
        target.ivPanjab = Utils.findRequiredViewAsType(source, R.id.ivPanjab, "field 'ivPanjab'", ImageView.class);
        target.ivRajasthan = Utils.findRequiredViewAsType(source, R.id.ivRajasthan, "field 'ivRajasthan'", ImageView.class);
        target.ivRcb = Utils.findRequiredViewAsType(source, R.id.ivRcb, "field 'ivRcb'", ImageView.class);
        target.ivSrh = Utils.findRequiredViewAsType(source, R.id.ivSrh, "field 'ivSrh'", ImageView.class);
    }

    @Override
    public void unbind() {
        DorteTec_IplTeamActivity target = this.target;
        // target is cleared before the fields, so a second unbind returns here and repeated calls
        // do nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.ivBack = null;
        target.ivCsk = null;
        target.ivDelhi = null;
        target.ivKolkata = null;
        target.ivMumbai = null;
        target.ivPanjab = null;
        target.ivRajasthan = null;
        target.ivRcb = null;
        target.ivSrh = null;
    }
}
