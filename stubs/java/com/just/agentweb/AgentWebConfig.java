/** Stand-in for the AgentWeb library (not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {
    /** Clears the WebView disk cache, which is shared by all WebViews of the app. */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
