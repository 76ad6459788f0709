package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

public class DorteTec_IplTeamActivity_ViewBinding implements Unbinder {
    public DorteTec_IplTeamActivity_ViewBinding(DorteTec_IplTeamActivity target, View source) {
        target.ivBack = Utils.c(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivCsk = Utils.c(source, R.id.ivCsk, "field 'ivCsk'", ImageView.class);
        target.ivDelhi = Utils.c(source, R.id.ivDelhi, "field 'ivDelhi'", ImageView.class);
        target.ivKolkata = Utils.c(source, R.id.ivKolkata, "field 'ivKolkata'", ImageView.class);
        target.ivMumbai = Utils.c(source, R.id.ivMumbai, "field 'ivMumbai'", ImageView.class);
        target.ivPanjab = Utils.c(source, R.id.ivPanjab, "field 'ivPanjab'", ImageView.class);
        target.ivRajasthan = Utils.c(source, R.id.ivRajasthan, "field 'ivRajasthan'", ImageView.class);
        target.ivRcb = Utils.c(source, R.id.ivRcb, "field 'ivRcb'", ImageView.class);
        target.ivSrh = Utils.c(source, R.id.ivSrh, "field 'ivSrh'", ImageView.class);
    }
}
