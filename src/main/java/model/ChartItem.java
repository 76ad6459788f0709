package model;

/**
 * One DLS chart: its title and the drawable that shows it.
 */
public class ChartItem {
    private final String title;
    private final int drawable;

    public ChartItem(String title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }
}
