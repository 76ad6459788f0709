/*
 * Shows one DLS chart screen, chosen by the imageType extra sent from
 * DorteTec_DLSCalculatorActivity. setUpViews sizes the header from screenWidth and sets the title.
 * For "OverByOver" only, it also adds one chart entry before attaching the list adapter.
 * Back-arrow taps finish the screen, and item callbacks are accepted but ignored.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ChartItemAdapter;
import app.binding.CalculatorChartActivityBinding;
import model.ChartItem;
import view.DlsCalculatorView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;
import java.util.List;

public class DorteTec_DLSCalculatorChartActivity extends DorteTec_BaseActivity implements DlsCalculatorView {

    private CalculatorChartActivityBinding binding9;
    /**
     * Filled only in setUpViews. It stays empty for any imageType other than "OverByOver", so the
     * ball-by-ball list has no rows.
     */
    private List<ChartItem> chartItems = new ArrayList<>();

    @Override
    public CalculatorChartActivityBinding createBinding() {
        return binding9 = CalculatorChartActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpViews() {
        // Uses the same sizing rule as the calculator screen, 1.5% of screenWidth truncated: 16 px
        // for a 1080 px wide screen.
        int unitSize = (int) (screenWidth * 0.015);
        binding9.titleNameTextView.setPadding(0, (int) (unitSize * 2.5), 0, (int) (unitSize * 2.5));

        RelativeLayout.LayoutParams leftArrowParam = (RelativeLayout.LayoutParams) binding9.leftArrowImageView.getLayoutParams();
        leftArrowParam.width = leftArrowParam.height = 7 * unitSize;
        leftArrowParam.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding9.leftArrowImageView.setLayoutParams(leftArrowParam);
        binding9.leftArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);
        binding9.leftArrowImageView.setOnClickListener(this);

        // With no extras or an empty imageType, the title keeps its layout text and the list stays
        // empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String imageType = bundle.getString("imageType");
            if (!TextUtils.isEmpty(imageType)) {
                if (imageType.equals("OverByOver")) {
                    binding9.titleNameTextView.setText(getResources().getString(R.string.over_by_over));
                    chartItems.add(new ChartItem("Overs Details 50 to 0", R.drawable.ic_over_by_over_chart));
                } else {
                    binding9.titleNameTextView.setText(getResources().getString(R.string.ball_by_ball));
                }
            }
        }

        // setting chart items
        RecyclerView.Adapter<?> chartItemAdapter = new ChartItemAdapter(this, chartItems, screenWidth, this);
        binding9.calculatorChartListRecyclerView.setAdapter(chartItemAdapter);
        // The list is already complete when the adapter is attached, so this refresh redraws the
        // same items.
        chartItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftArrowImageView) {
            finish();
        }
    }

    /**
     * No item callbacks are acted on in this screen.
     */
    @Override
    public void onItemSelected(int viewId, Object object) {
    }

}
