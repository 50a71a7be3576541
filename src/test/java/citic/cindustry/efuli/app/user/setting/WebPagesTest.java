/*
 * Robolectric tests that open the two web-article screens against the fake Backend and check the
 * HTML each one loads into its WebView. Each test runs on freshly reset Backend state. awaitPage
 * waits until the WebView's shadow has recorded a loadDataWithBaseURL call and then returns that
 * call. The first test launches ErBiwActivity once for each type, 1 to 4. The second lets
 * ArticleWebActivity.start build the launch intent and then runs that intent.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.common.webView.ArticleWebActivity;
import citic.cindustry.efuli.common.webView.ErBiwActivity;

/** Jobs 19 and 20: static articles by type, one article by id. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() throws Exception {
        // Backend is reset through a static call, so its state is shared across tests; resetting
        // first makes every test start from the same data.
        Backend.reset();
    }

    private static ShadowWebView.LoadDataWithBaseURL awaitPage(WebView webView) throws InterruptedException {
        // The page arrives asynchronously, and the shadow returns null until a load has been
        // recorded, so this waits instead of reading it at once.
        Backend.await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(webView).getLastLoadDataWithBaseURL();
    }

    @Test
    public void job19_showsStaticArticleOfEachType() throws Exception {
        String[] titles = {"关于E福利", "服务条款", "用户注册协议", "养老金账户说明"};
        // Each type indexes titles with type - 1, so type 1 expects titles[0] and type 4 expects
        // titles[3].
        for (int type = 1; type <= 4; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErBiwActivity.class).putExtra("type", type);
            // A new activity is built for each type, because the type is read from its launch
            // intent.
            ErBiwActivity a = Robolectric.buildActivity(ErBiwActivity.class, intent).setup().get();
            assertTrue(awaitPage(a.binding.webView).data.contains("<h3>" + titles[type - 1] + "</h3>"));
            assertEquals(titles[type - 1], a.binding.titleBar.titleView.getText().toString());
        }
    }

    @Test
    public void job20_showsOneArticle() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Calling start on a plain host activity lets the test use the intent that start builds,
        // extras included; getNextStartedActivity then takes that intent off the host's shadow.
        ArticleWebActivity.start(host, "12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ArticleWebActivity a = Robolectric.buildActivity(ArticleWebActivity.class, intent).setup().get();
        ShadowWebView.LoadDataWithBaseURL page = awaitPage(a.binding.webView);
        assertTrue(page.data.contains("如何挑选大米"));
        assertEquals("text/html", page.mimeType);
    }
}
