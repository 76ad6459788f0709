package viewbinding;

import android.view.View;

/**
 * A binding of one layout: every generated binding hands out the root view it was bound to.
 */
public interface ViewBinding {
    View getRoot();
}
