/*
 * Tests the bank card screens against the test server's per-user "bank_cards" list: adding a card,
 * listing and unbinding cards, choosing a card for a result, and withdrawing a merchant's cash
 * coupons to a chosen card. Cards are seeded straight into the server with card(). Screens started
 * for a result are answered by hand with answer(), which carries a result back to the screen that
 * asked. The withdrawal test runs the card pick inside the withdrawal flow, then checks a refusal,
 * a local input check, and a paid withdrawal against the balance and ledger.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AddCardActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyBankCardActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SelectBankCardActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mall.server.Util;
import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BankCardTest extends WalletTestBase {

    /**
     * Adds a card straight to the user's server list and returns the same object, so tests can
     * read its id or check it was removed.
     */
    private JsonObject card(User u, String bank, String number) {
        JsonObject c = Util.obj("id", server.shop.newId(), "bank_account", number, "uname", "张三", "bankname", bank,
                "branchname", "城东支行");
        server.shop.of(u, "bank_cards").add(c);
        return c;
    }

    private static Intent withType(Class<?> cls, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type);
    }

    @Test
    public void addCardRefusesAnEmptyFieldThenBindsTheCard() {
        User u = loggedIn();
        AddCardActivity a = start(AddCardActivity.class);
        type(a, R.id.addcard_yhkh_edit, "6222020200112233");
        type(a, R.id.addcard_khm_edit, "张三");
        // A field of spaces counts as empty: the toast shows and no card is stored.
        type(a, R.id.addcard_khyh_edit, "  ");
        type(a, R.id.addcard_khzh_edit, "城东支行");
        click(a, R.id.addcard_qrtj);
        assertEquals("开户银行不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.shop.of(u, "bank_cards").isEmpty());

        type(a, R.id.addcard_khyh_edit, "工商银行");
        click(a, R.id.addcard_qrtj);
        // The screen finishes with RESULT_OK once the card is bound.
        waitFor("bound", a::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        List<JsonObject> cards = server.shop.of(u, "bank_cards");
        assertEquals(1, cards.size());
        assertEquals("工商银行", cards.get(0).get("bankname").getAsString());
        assertEquals("城东支行", cards.get(0).get("branchname").getAsString());
    }

    @Test
    public void myBankCardsListsUnbindsAndAddsCards() {
        User u = loggedIn();
        card(u, "工商银行", "6222020200112233");
        JsonObject second = card(u, "建设银行", "6217000011114444");
        // Type 1 opens the list for managing cards; the withdrawal test opens it with type 2 to
        // pick one.
        MyBankCardActivity a = start(MyBankCardActivity.class, withType(MyBankCardActivity.class, 1));
        ListView list = a.findViewById(R.id.bankcard_list);
        waitFor("cards", () -> list.getAdapter().getCount() == 2);
        assertEquals("建设银行|**** **** **** 6217000011114444|", rowText(list, 1).replace("解除绑定", ""));
        // Each row's unbind button stays hidden until edit mode is switched on.
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.card_jcbd_item).getVisibility());

        clickItem(list, 0);
        // With type 1, tapping a card does not finish the screen.
        assertFalse(a.isFinishing());

        click(a, R.id.title_bar_right_tv);
        // The row view is built again after the mode change, so it reflects the shown unbind
        // button.
        View item = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, item.findViewById(R.id.card_jcbd_item).getVisibility());
        item.findViewById(R.id.card_jcbd_item).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.yang.base.R.id.dlg_prompt_confirm).performClick();
        waitForToast("银行卡解绑成功");
        waitFor("reload", () -> list.getAdapter().getCount() == 1);
        assertEquals(1, server.shop.of(u, "bank_cards").size());
        // Only the unbound card is removed from the server; the other stays.
        assertFalse(server.shop.of(u, "bank_cards").contains(second));

        click(a, R.id.bankcard_line);
        assertStarted(AddCardActivity.class, nextStarted(a));
    }

    @Test
    public void selectBankCardReturnsTheChosenCard() {
        User u = loggedIn();
        card(u, "工商银行", "6222020200112233");
        JsonObject chosen = card(u, "建设银行", "6217000011114444");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectBankCardActivity.class)
                .putExtra("sId", chosen.get("id").getAsString());
        SelectBankCardActivity a = start(SelectBankCardActivity.class, i);
        ListView list = a.findViewById(R.id.select_bank_card_list);
        waitFor("cards", () -> list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.select_bank_card_item_img).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.select_bank_card_item_img).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.select_bank_card_zt).getVisibility());

        // A card added on the server before the add screen returns shows up when RESULT_OK
        // triggers a reload: 2 becomes 3.
        card(u, "农业银行", "6228480011115555");
        click(a, R.id.select_bank_card_qtj);
        answer(a, Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor("reload", () -> list.getAdapter().getCount() != 2);
        assertEquals(3, list.getAdapter().getCount());

        clickItem(list, 0);
        assertTrue(a.isFinishing());
        // Picking a card finishes with result code 1, not RESULT_OK, and returns the card's name,
        // number, and its id under both "id" and "sId".
        assertEquals(1, Shadows.shadowOf(a).getResultCode());
        Intent back = Shadows.shadowOf(a).getResultIntent();
        assertEquals("工商银行", back.getStringExtra("bankname"));
        assertEquals("6222020200112233", back.getStringExtra("bank_account"));
        assertEquals(back.getStringExtra("id"), back.getStringExtra("sId"));
    }

    @Test
    public void withdrawalToACardPickedFromMyBankCardsTakesTheMerchantsCashCoupons() {
        User u = payer();
        // Gives the payer 100 merchant cash coupons; the screen is told the balance is 500.00.
        give(u, "merchant_cash_coupon", "100", "merchant_income", "收款");
        card(u, "工商银行", "6222020200112233");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class)
                .putExtra("type", "2").putExtra("prices", "500.00");
        WithdrawalActivity a = start(WithdrawalActivity.class, i);
        click(a, R.id.withdrawal_bank_liner);
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertStarted(MyBankCardActivity.class, pick);
        // The card picker is opened with type 2, so tapping a card finishes it with that card.
        assertEquals(2, pick.getIntExtra("type", 0));
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class, pick).setup().get();
        ListView list = cards.findViewById(R.id.bankcard_list);
        waitFor("cards", () -> list.getAdapter().getCount() == 1);
        clickItem(list, 0);
        assertTrue(cards.isFinishing());
        // The picker's result code and intent are handed back to the withdrawal screen, which
        // shows the bank and number.
        answer(a, pick, Shadows.shadowOf(cards).getResultCode(), Shadows.shadowOf(cards).getResultIntent());
        assertEquals("工商银行 6222020200112233", text(a, R.id.withdrawal_name));

        // The screen's balance (500.00) is more than the account holds: the server refuses.
        click(a, R.id.withdrawal_qbtx);
        click(a, R.id.withdrawal_commit);
        enterPassword("123456");
        waitForToast("您的金额不足");
        // After the refusal the balance is still 100.00; setScale(2) makes the string compare
        // independent of the stored scale.
        assertEquals("100.00", u.account("merchant_cash_coupon").setScale(2).toPlainString());

        type(a, R.id.withdrawal_txje_edit, ".");
        click(a, R.id.withdrawal_commit);
        // A lone "." is refused on the screen with a toast, before any password is asked for.
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());

        type(a, R.id.withdrawal_txje_edit, "30");
        click(a, R.id.withdrawal_commit);
        enterPassword("123456");
        waitForToast("提现成功");
        assertTrue(a.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 100 − 30 = 70.00, and the newest ledger entry is a withdrawal noted with the bank and
        // the card's last four digits, 2233.
        assertEquals("70.00", u.account("merchant_cash_coupon").setScale(2).toPlainString());
        JsonObject last = u.ledger.get(u.ledger.size() - 1);
        assertEquals("withdrawal", last.get("type").getAsString());
        assertEquals("提现到工商银行(2233)", last.get("note").getAsString());
    }
}
