/*
 * Exercises the merchant application form, first with type "1" for a new application and then with
 * "2" for reapplying after a rejection. The industry and location pickers are answered by handing
 * results back through the activity's shadow, and photos arrive through pickInAlbum. After
 * submission the test reads the stored application from the server. The reapply test shows the
 * form prefilled from the earlier record, and that deleting a photo clears it on the server at
 * once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ApplicationBusinessActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.BaiduMap_SelectAddressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.IndustryClassificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import mall.server.ConsolePackets;
import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ApplicationBusinessTest extends ConsoleTest {

    private ApplicationBusinessActivity open(String type) {
        return start(ApplicationBusinessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationBusinessActivity.class).putExtra("type", type));
    }

    private List<JsonObject> application(User u) {
        return server.shop.of(u, "merchant_application");
    }

    @Test
    public void applicationCarriesPlaceIndustryAndPhotos() throws Exception {
        User u = loggedIn();
        ApplicationBusinessActivity a = open("1");
        type(a, R.id.application_business_sjname_edit, "阿华小吃");
        type(a, R.id.application_business_sjphone_edit, "0755-7654321");
        click(a, R.id.application_business_commit);
        // Name and phone alone are refused because no industry has been picked yet.
        waitForToast("行业分类不能为空");

        click(a, R.id.application_business_hyfl_liner);
        Intent industry = nextStarted(a);
        assertEquals(IndustryClassificationActivity.class.getName(), industry.getComponent().getClassName());
        // IndustryClassificationActivity (20001, the merchant part's) picks 美食.
        Shadows.shadowOf(a).receiveResult(industry, Activity.RESULT_OK,
                new Intent().putExtra("select_id", "1").putExtra("select_name", "美食"));
        type(a, R.id.application_business_yyzz_edit, "91440300MA5");

        click(a, R.id.application_business_selectLocation_liner);
        Intent pick = nextStarted(a);
        assertEquals(BaiduMap_SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The map screen is started from the very intent the form sent, so its result intent is
        // what the form receives.
        BaiduMap_SelectAddressActivity map = start(BaiduMap_SelectAddressActivity.class, pick);
        type(map, R.id.act_baidu_edit, "会展");
        click(map, R.id.act_baidu_search);
        clickItem((ListView) map.findViewById(R.id.mListView2), 0);
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(map).getResultIntent());
        // The chosen search row fills in the address text on the form.
        assertEquals("福田区福华三路111号会展中心", ((TextView) a.findViewById(R.id.application_business_selectLocation_text)).getText().toString());

        click(a, R.id.application_business_sfz_zm);
        pickInAlbum(a, picture());
        click(a, R.id.application_business_yyzz_zm);
        pickInAlbum(a, picture());
        click(a, R.id.application_business_commit);
        waitForToast("提交申请成功，等待审核");
        JsonObject sent = application(u).get(0);
        assertEquals("阿华小吃", sent.get("title").getAsString());
        assertEquals("1", sent.get("cate_id").getAsString());
        assertEquals("深圳市", sent.get("city").getAsString());
        assertEquals("福田区", sent.get("district").getAsString());
        // The latitude of the picked place is stored as "22.537".
        assertEquals("22.537", sent.get("latitude").getAsString());
        assertNotEquals("", sent.get("id_card").getAsString());
        // Both photos are uploaded, so each field holds a non-empty value.
        assertNotEquals("", sent.get("business_license").getAsString());
        // After the submission, merchantState reads 2.
        assertEquals(2, ConsolePackets.merchantState(server, u));
    }

    @Test
    public void reapplyingLoadsTheEarlierApplicationAndReplacesAPhoto() throws Exception {
        User u = loggedIn();
        applied(u, "旧店名");
        ConsolePackets.review(server, u, false, "执照不清晰");
        // Kept so the test can check later that the photo not replaced survives the resubmission.
        String idCard = application(u).get(0).get("id_card").getAsString();
        String id = application(u).get(0).get("id").getAsString();

        final ApplicationBusinessActivity a = open("2");
        // The earlier application loads asynchronously into the form.
        waitFor("earlier application", () -> "旧店名".equals(((TextView) a.findViewById(R.id.application_business_sjname_edit)).getText().toString()));
        assertEquals("美食", ((TextView) a.findViewById(R.id.application_business_hyfl)).getText().toString());
        // The delete button is visible because the earlier application carries that photo.
        assertEquals(View.VISIBLE, a.findViewById(R.id.del_idCardImg_2).getVisibility());

        click(a, R.id.del_idCardImg_2);
        waitForToast("删除成功");
        // The deletion empties business_license on the server before anything is resubmitted.
        assertEquals("", application(u).get(0).get("business_license").getAsString());
        click(a, R.id.application_business_commit);
        // Submitting without that photo is refused.
        waitForToast("请上传营业执照正面");

        click(a, R.id.application_business_yyzz_zm);
        pickInAlbum(a, picture());
        type(a, R.id.application_business_sjname_edit, "新店名");
        click(a, R.id.application_business_commit);
        waitForToast("提交申请成功，等待审核");
        JsonObject sent = application(u).get(0);
        // The same id means the earlier record was updated rather than a second one created.
        assertEquals(id, sent.get("id").getAsString());
        assertEquals("新店名", sent.get("title").getAsString());
        // The untouched photo keeps its earlier value, and status is "2".
        assertEquals(idCard, sent.get("id_card").getAsString());
        assertNotEquals("", sent.get("business_license").getAsString());
        assertEquals("2", sent.get("status").getAsString());
    }
}
