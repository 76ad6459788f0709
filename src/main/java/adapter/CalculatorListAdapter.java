/*
 * Shows each InterruptionOption as a card holding its name and sends taps to the
 * DlsCalculatorView. onCreateViewHolder inflates and binds the card layout. onBindViewHolder sets
 * the padding from the screen width, the text and the click listener. onRowClicked is the one hook
 * a subclass overrides to change what a tap reports, and items and dlsCalculatorView are protected
 * so that an override can read the tapped option and report it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeCategoryItemBinding;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import view.DlsCalculatorView;
import model.InterruptionOption;

import java.util.List;

/**
 * The calculator list: one card a name. A tap reports the row's position under the tag 5255.
 */
public class CalculatorListAdapter extends RecyclerView.Adapter<CalculatorListAdapter.ViewHolder> {
    private final Context context;
    protected final List<InterruptionOption> items;
    /**
     * Full screen width in pixels. Each row derives its padding from it, so the padding scales
     * with the device.
     */
    private final int screenWidth;
    protected final DlsCalculatorView dlsCalculatorView;

    public CalculatorListAdapter(Context context, List<InterruptionOption> items, int screenWidth,
                                 DlsCalculatorView dlsCalculatorView) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
        this.dlsCalculatorView = dlsCalculatorView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeCategoryItemBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.dortetec_home_category_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same 1.5 %-of-width unit as the screens.
        int unitSize = (int) (screenWidth * 0.015);
        // Example: a 1080-px screen gives unitSize 16 (16.2 truncated by the cast). That makes 32
        // px left and right and 48 px top and bottom.
        holder.binding.categoryNameTextView.setPadding(2 * unitSize, 3 * unitSize, 2 * unitSize, 3 * unitSize);
        holder.binding.categoryNameTextView.setText(items.get(position).getName());
        // The position is read from the holder at tap time rather than captured from position, so
        // a row that moved after binding reports where it is now.
        holder.binding.getRoot().setOnClickListener(v -> onRowClicked(holder.getAdapterPosition()));
    }

    protected void onRowClicked(int position) {
        dlsCalculatorView.onItemSelected(5255, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeCategoryItemBinding binding;

        ViewHolder(HomeCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
