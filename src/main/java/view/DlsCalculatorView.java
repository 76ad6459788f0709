package view;

/**
 * Told when an option of the DLS screens is picked: viewId tags the list, object is the option.
 */
public interface DlsCalculatorView {
    void onInterruptionSelected(int viewId, Object object);
}
