/*
 * Binding class used by ButterKnife.bind for the record-corner screen: the constructor fills
 * ivBack and rvList from the given view, and unbind clears them.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

public class DorteTec_RecordCornerActivity_ViewBinding implements Unbinder {
    private DorteTec_RecordCornerActivity target;

    public DorteTec_RecordCornerActivity_ViewBinding(DorteTec_RecordCornerActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch surfaces at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DorteTec_RecordCornerActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes a second unbind call return early at the null check.
        this.target = null;
        target.ivBack = null;
        target.rvList = null;
    }
}
