/*
 * Looks up the activity's two @BindView views by id in the source view and assigns them, failing
 * if a view is missing or has the wrong type; unbind clears them again.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

public class DorteTec_RecordPreviewActivity_ViewBinding implements Unbinder {
    private DorteTec_RecordPreviewActivity target;

    public DorteTec_RecordPreviewActivity_ViewBinding(DorteTec_RecordPreviewActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DorteTec_RecordPreviewActivity target = this.target;
        // The first unbind clears target, so a second call returns here instead of clearing fields
        // twice.
        if (target == null) {
            return;
        }
        this.target = null;
        target.ivBack = null;
        target.rvList = null;
    }
}
