package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadingStateWebViewClient extends WebViewClient {

    public final bob loadingState;

    public LoadingStateWebViewClient(final bob loadingState) {
        super();
        this.loadingState = loadingState;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // Clears the flag each time a page finishes. Nothing in this class sets it back to true.
        this.loadingState.setValue(Boolean.FALSE);
    }

}
