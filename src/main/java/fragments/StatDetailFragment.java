package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One stat tab of the match stats: shows the HTML handed in under "webViewData".
 */
public class StatDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.loadDataWithBaseURL(null, getArguments().getString("webViewData"), "text/html", "UTF-8", null);
        return webView;
    }
}
