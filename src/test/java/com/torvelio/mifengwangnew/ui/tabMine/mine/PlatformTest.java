/*
 * Covers the platform screen and the screens it leads to. Its service phone comes from the server,
 * and its entries open feedback and about-us, whose link is passed on to the common web view.
 * Feedback is refused when empty and stored when filled, and the big-wheel screen loads its page
 * into a WebView.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.content.Intent;
import android.webkit.WebView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CommonWebviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AboutUsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.BigWheelActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.OpinionFeedBackActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PlatformActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PlatformTest extends MineTest {

    @Test
    public void platformShowsTheServicePhoneAndLeadsToAboutUsAndFeedback() {
        loggedIn();
        PlatformActivity p = start(PlatformActivity.class);
        waitFor("客服电话", () -> "400-800-1234".equals(text(p, R.id.platfor_kfdh_text)));
        click(p, R.id.platfor_yjfk);
        assertEquals(OpinionFeedBackActivity.class.getName(), nextStarted(p).getComponent().getClassName());
        click(p, R.id.platfor_gywm);
        Intent about = nextStarted(p);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // The about-us page's address travels as "hyperlink" and is passed on unchanged as "data"
        // to the web view screen.
        assertEquals(server.base() + "page/about.html", about.getStringExtra("hyperlink"));

        AboutUsActivity a = start(AboutUsActivity.class, about);
        // The version row shows "1.0" once the screen has loaded.
        waitFor("版本", () -> "1.0".equals(text(a, R.id.about_us_dqbb_text)));
        click(a, R.id.about_us_xy);
        Intent web = nextStarted(a);
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.base() + "page/about.html", web.getStringExtra("data"));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        User u = loggedIn();
        OpinionFeedBackActivity a = start(OpinionFeedBackActivity.class);
        // An empty submission is refused on the device, so the toast is read at once without
        // waiting.
        click(a, R.id.opimiom_feed_back_bc);
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());

        type(a, R.id.opimiom_feed_back_edit, "希望多一些水果");
        click(a, R.id.opimiom_feed_back_bc);
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(a.isFinishing());
        // The text is stored under "content" in the user's feedback list, and the screen closes
        // after the success toast.
        assertEquals("希望多一些水果", server.shop.of(u, "feedback").get(0).get("content").getAsString());
    }

    @Test
    public void bigWheelShowsItsPage() {
        loggedIn();
        BigWheelActivity a = start(BigWheelActivity.class);
        assertEquals("大转盘", text(a, R.id.title_bar_title));
        WebView info = a.findViewById(R.id.info);
        // The page is loaded with loadDataWithBaseURL rather than from a URL, so its HTML is read
        // from the WebView shadow and must contain the page title.
        assertNotNull(Shadows.shadowOf(info).getLastLoadDataWithBaseURL());
        assertTrue(Shadows.shadowOf(info).getLastLoadDataWithBaseURL().data.contains("幸运大转盘"));
    }
}
