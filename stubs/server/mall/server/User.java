// Stand-in for the shop's backend (stubs/server): an account with its balances and ledger.
package mall.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An account: login, profile, its balances by name and the ledger of every movement.
 */
public class User {
    public final String id;
    public final String mobile;
    public String password;
    public String payPassword = "";
    public String credential;
    public String nickname;
    public String avatar = "";
    public String sex = "0";
    public String birthday = "";
    public final String invitationCode;
    public String parentId = "";
    public final long createdAt = System.currentTimeMillis() / 1000;
    /** Balances by name, e.g. "cash_coupon", "points", "shopping_voucher". */
    public final Map<String, BigDecimal> accounts = new LinkedHashMap<>();
    /** Every movement: {id, type, account, amount, note, add_time}. */
    public final List<JsonObject> ledger = new ArrayList<>();

    public User(String id, String mobile, String password) {
        this.id = id;
        this.mobile = mobile;
        this.password = password;
        this.nickname = mobile.length() > 4 ? "用户" + mobile.substring(mobile.length() - 4) : mobile;
        this.invitationCode = "M" + id;
    }

    /** Refuses a payment when no pay password is set or the given one is wrong. */
    public void checkPayPassword(String password) throws Fail {
        if (payPassword == null || payPassword.isEmpty()) {
            throw new Fail("请先设置支付密码");
        }
        if (!payPassword.equals(password)) {
            throw new Fail("支付密码错误");
        }
    }

    public BigDecimal account(String name) {
        BigDecimal v = accounts.get(name);
        return v == null ? BigDecimal.ZERO : v;
    }

    /**
     * Moves an account by amount (negative takes) and records it under the ledger type; refuses
     * to go below zero.
     */
    public synchronized void move(String name, BigDecimal amount, String type, String note) throws Fail {
        BigDecimal now = account(name).add(amount);
        if (now.signum() < 0) {
            throw new Fail("余额不足");
        }
        accounts.put(name, now);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(ledger.size() + 1));
        entry.addProperty("type", type);
        entry.addProperty("account", name);
        entry.addProperty("amount", amount.toPlainString());
        entry.addProperty("note", note);
        entry.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        ledger.add(entry);
    }
}
