/*
 * Lists ChartItem entries as cards, each with a title over a drawable image and padding scaled
 * from the screen width. Rows have no click handling: binding only sets the padding, the title and
 * the image for the given position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CalculatorListItemBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import model.ChartItem;
import view.DlsCalculatorView;

import java.util.List;

/**
 * The DLS charts: a card with each chart's title above its zoomable image.
 */
public class ChartItemAdapter extends RecyclerView.Adapter<ChartItemAdapter.ViewHolder> {
    private final Context context;
    private final List<ChartItem> chartItems;
    private final int screenWidth;

    public ChartItemAdapter(Context context, List<ChartItem> chartItems, int screenWidth,
                            DlsCalculatorView dlsCalculatorView) {
        this.context = context;
        this.chartItems = chartItems;
        this.screenWidth = screenWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CalculatorListItemBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.dortetec_calculator_list_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same 1.5 %-of-width unit as the calculator list, but every side gets 2 units. On a
        // 1080-px screen the unit is 16, so each side is 32 px.
        int unitSize = (int) (screenWidth * 0.015);
        holder.binding.categoryNameTextView.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);
        holder.binding.categoryNameTextView.setText(chartItems.get(position).getTitle());
        // getDrawable supplies a drawable resource id, which is passed straight to
        // setImageResource.
        holder.binding.oversDetailsImageView.setImageResource(chartItems.get(position).getDrawable());
    }

    @Override
    public int getItemCount() {
        return chartItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CalculatorListItemBinding binding;

        ViewHolder(CalculatorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
