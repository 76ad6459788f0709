package adapter;

import android.content.Context;

import model.InterruptionOption;
import view.DlsCalculatorView;

import java.util.List;

/**
 * The DLS interruption types, shown as the calculator list shows its rows. A tap reports the
 * option's name under the tag 1551.
 */
public class InterruptionOptionAdapter extends CalculatorListAdapter {

    public InterruptionOptionAdapter(Context context, List<InterruptionOption> options, int screenWidth,
                                     DlsCalculatorView dlsCalculatorView) {
        super(context, options, screenWidth, dlsCalculatorView);
    }

    @Override
    protected void onRowClicked(int position) {
        dlsCalculatorView.onItemSelected(1551, items.get(position).getName());
    }
}
