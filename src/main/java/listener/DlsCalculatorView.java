package listener;

/**
 * Told when a row of the calculator list is picked: viewId tags the list, object is the row.
 */
public interface DlsCalculatorView {
    void onItemSelected(int viewId, Object object);
}
