/*
 * WebViewClient that writes false into a Compose MutableState each time a page finishes loading,
 * after the default handling runs. It never sets that state back to true.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class LoadingStateWebViewClient extends WebViewClient {

    public final MutableState loadingState;

    public LoadingStateWebViewClient(final MutableState loadingState) {
        super();
        this.loadingState = loadingState;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        this.loadingState.setValue(Boolean.FALSE);
    }

}
