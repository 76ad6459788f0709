/*
 * Lists series by name with a short "start - end" date range, reformatting each stored date
 * through formatDate.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_AllSeriesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesHolder> {
    /**
     * Held by reference from the constructor; the context argument is not kept.
     */
    ArrayList<DorteTec_AllSeriesModel> series;



    public static class SeriesHolder extends RecyclerView.ViewHolder {

        TextView dateRangeText;
        TextView seriesNameText;
        public SeriesHolder(View itemView) {
            super(itemView);
            this.seriesNameText = (TextView) itemView.findViewById(R.id.txtSeriesName);
            this.dateRangeText = (TextView) itemView.findViewById(R.id.txtFromTo);
        }
    }


    public SeriesAdapter(Context context, ArrayList<DorteTec_AllSeriesModel> series) {

        this.series = series;
    }

    @Override
    public void onBindViewHolder(SeriesHolder holder, int position) {
        DorteTec_AllSeriesModel seriesModel = this.series.get(position);
        holder.seriesNameText.setText(seriesModel.getSeriesname() + "");
        // A date that fails to parse comes back null and shows as "null" in the range, for example
        // "null - 12 Apr".
        holder.dateRangeText.setText(formatDate(seriesModel.getStartdate()) + " - " + formatDate(seriesModel.getEnddate()));
    }

    @Override
    public SeriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_home_series_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }

    /**
     * Parses "dd-MM-yyy" and prints "dd MMM" in the default locale, so "05-03-2024" becomes "05
     * Mar" in English. With three y letters the parser still reads a four-digit year as written.
     * Returns null on a parse error, while a null date throws instead.
     */
    public String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyy");
        try {
            return new SimpleDateFormat("dd MMM").format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
