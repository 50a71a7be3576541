/*
 * Keeps a reference to the NormalWebViewActivity it was created for.
 */
package app.shared.core.common.web;

import citic.cindustry.efuli.common.webView.NormalWebViewActivity;

/**
 * 网页中的js对象"android"
 */
public class JsBridge {
    public final NormalWebViewActivity activity;

    public JsBridge(NormalWebViewActivity activity) {
        this.activity = activity;
    }
}
