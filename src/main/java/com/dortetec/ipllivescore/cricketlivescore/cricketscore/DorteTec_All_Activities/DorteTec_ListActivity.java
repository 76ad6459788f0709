package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_Records_Previews_M;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

/**
 * A back arrow over a short local table, in the record preview's layout and rows: the screens that
 * no ApiCall serves. Each screen adds its rows in loadRows().
 */
public abstract class DorteTec_ListActivity extends AppCompatActivity {
    ImageView ivBack;
    RecyclerView rvList;

    ArrayList<DorteTec_Records_Previews_M> rows = new ArrayList<>();

    abstract void loadRows();

    void row(String pos, String name, String value) {
        rows.add(new DorteTec_Records_Previews_M(pos, name, value));
    }

    /**
     * Looks up ivBack and rvList by id; a screen with a generated _ViewBinding binds them through
     * it instead.
     */
    void bindViews() {
        ivBack = findViewById(R.id.ivBack);
        rvList = findViewById(R.id.rvList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_activity_record_preview);
        bindViews();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadRows();
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setAdapter(new DorteTec_RecordPreviewActivity.RecordRowAdapter(rows));
    }
}
