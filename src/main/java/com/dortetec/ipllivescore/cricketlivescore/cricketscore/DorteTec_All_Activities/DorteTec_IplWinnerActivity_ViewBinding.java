/*
 * Fills the back image and the recycler list of DorteTec_IplWinnerActivity from a view tree,
 * failing if either id is missing or has the wrong type. unbind clears both again.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

public class DorteTec_IplWinnerActivity_ViewBinding implements Unbinder {
    private DorteTec_IplWinnerActivity target;

    public DorteTec_IplWinnerActivity_ViewBinding(DorteTec_IplWinnerActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DorteTec_IplWinnerActivity target = this.target;
        // A repeated unbind finds target already null and returns without touching the fields.
        if (target == null) {
            return;
        }
        this.target = null;
        target.ivBack = null;
        target.rvList = null;
    }
}
