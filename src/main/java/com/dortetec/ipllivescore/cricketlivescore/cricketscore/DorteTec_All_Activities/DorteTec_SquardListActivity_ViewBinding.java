/*
 * Binds the two views a squad list activity needs. The constructor looks up ivBack and rvList
 * under the given root view and stores them in the activity's fields. unbind clears those fields
 * and its own target, so a second call returns at once.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import butterknife.internal.Utils;

public class DorteTec_SquardListActivity_ViewBinding implements Unbinder {
    private DorteTec_SquardListActivity target;

    public DorteTec_SquardListActivity_ViewBinding(DorteTec_SquardListActivity squardListActivity, View view) {
        this.target = squardListActivity;
        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        squardListActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        squardListActivity.rvList = Utils.findRequiredViewAsType(view, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DorteTec_SquardListActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.ivBack = null;
        target.rvList = null;
    }
}
