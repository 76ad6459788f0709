package view;

/**
 * Told when a row of a calculator list is picked: viewId tags the list, object is the row (the
 * calculator list's position, or the name of a DLS interruption type).
 */
public interface DlsCalculatorView {
    void onItemSelected(int viewId, Object object);
}
