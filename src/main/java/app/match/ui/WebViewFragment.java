package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows the page whose URL is the "webViewData" argument.
 */
public class WebViewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        WebView webView = new WebView(getActivity());
        // Links open in the page itself.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl((String) getArguments().getSerializable("webViewData"));
        return webView;
    }
}
