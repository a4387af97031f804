// Stand-in for the shop's backend (stubs/server): the wallet's packets (balances, ledgers, bank cards).
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The wallet: balances (10010), the ledgers (10012), points into cash coupons (10011), recharge
 * (10046), withdrawal to a bank card (10013), bank cards (10029 add, 10030 unbind, 10031 list) and
 * the 金果宝 deposit records (10014).
 *
 * <p>Accounts (User.accounts): "cash_coupon" 现金券 (the wallet's ¥ 余额, MyBalanceActivity),
 * "points" 可用积分, "pending_points" 待赠积分, "shopping_voucher" 购物券; a merchant's 账户现金券
 * "merchant_cash_coupon" and an area agent's "agent_cash_coupon".
 */
final class WalletPackets {
    private WalletPackets() {
    }

    /** What one 10012 type lists: the movements of an account and/or of some ledger types. */
    private static final class Ledger {
        final String account;
        final Set<String> types;

        Ledger(String account, String... types) {
            this.account = account;
            this.types = types.length == 0 ? null : new HashSet<>(Arrays.asList(types));
        }

        boolean has(JsonObject e) {
            return (account == null || account.equals(e.get("account").getAsString()))
                    && (types == null || types.contains(e.get("type").getAsString()));
        }
    }

    /**
     * 10012 type → the ledger it lists (newest first, within start_time..end_time, paged when the
     * screen sends page):
     * 1  MyBalanceActivity 现金券: every movement of "cash_coupon"; price = the account.
     * 2  MyFortunellaVenosaActivity 可用积分: every movement of "points"; price = the account.
     * 3  DhFortunellaVenosaActivity (type 1) 待赠积分: "pending_points"; price = the account,
     *    given_price = all it ever gave (its movements out).
     * 4  MyShoppingBeansActivity 购物券: every movement of "shopping_voucher"; price = the account.
     * 6  AccumulatedPrizeActivity 分享奖累计: ledger type "share_reward"; price = its sum.
     * 7  GenerationAccountBalanceActivity 区代账户现金券: "agent_cash_coupon"; price = the account;
     *    the rows' amounts unsigned (the screen writes its own "-").
     * 8  AreaGenerationWalletDetailsActivity 区代业绩: ledger type "agent_income"; price = the sum in
     *    the range, given_price = the sum of all time.
     * 9  AccountBalanceActivity 商家账户现金券: "merchant_cash_coupon"; price = the account.
     * 10 TurnoverTodayActivity 商家业绩: ledger type "merchant_income"; price = the sum in the range.
     * 11 PaymentDetailsActivity 支付明细: "cash_coupon" movements of the payment types "11"
     *    (现金券支付 10016, paid and received) and "order" (orders paid in cash coupons).
     * 12, 13, 14 MerchantsMemberMxActivity, the ledger of the user uid (ConsolePackets.member):
     *    12 a referred merchant's and 14 a regional store owner's "merchant_income", 13 a referred
     *    consumer's "pending_points".
     * 15, 16 (DhFortunellaVenosaActivity types 2, 3): can't be told from the code: empty lists.
     */
    private static Ledger ledger(String type) {
        switch (type) {
            case "1":
                return new Ledger("cash_coupon");
            case "2":
                return new Ledger("points");
            case "3":
                return new Ledger("pending_points");
            case "4":
                return new Ledger("shopping_voucher");
            case "6":
                return new Ledger(null, "share_reward");
            case "7":
                return new Ledger("agent_cash_coupon");
            case "8":
                return new Ledger(null, "agent_income");
            case "9":
                return new Ledger("merchant_cash_coupon");
            case "10":
                return new Ledger(null, "merchant_income");
            case "11":
                return new Ledger("cash_coupon", "11", "order");
            case "12":
            case "14":
                return new Ledger(null, "merchant_income");
            case "13":
                return new Ledger("pending_points");
            default:
                return null;
        }
    }

    static void register(MallServer s) {
        s.on("10010", req -> {
            User u = req.user();
            return Util.obj("list", Util.obj(
                    "prices", money(u.account("cash_coupon")),
                    "give_redpacket", money(u.account("points")),
                    "consume_redpacket", money(u.account("pending_points")),
                    "shopping_bean", money(u.account("shopping_voucher"))));
        });
        s.on("10012", req -> ledgerPage(s, req));
        s.on("10011", req -> {
            User u = req.user();
            BigDecimal amount = amount(req.str("money"), "请输入正确的数量");
            u.checkPayPassword(req.str("password"));
            BigDecimal gained = amount.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.DOWN);
            String type = req.str("type");
            if ("1".equals(type)) {
                take(u, "points", amount, "points_to_cash_coupon", "转到现金券", "可用积分不足");
                u.move("cash_coupon", gained, "points_to_cash_coupon", "可用积分转入");
            } else if ("2".equals(type)) {
                take(u, "cash_coupon", amount, "cash_coupon_to_points", "转到积分", "现金券不足");
                u.move("points", gained, "cash_coupon_to_points", "现金券转入");
            } else {
                throw new Fail("转换类型不正确");
            }
            return Util.obj("give_redpacket", money(u.account("points")));
        });
        s.on("10046", req -> {
            User u = req.user();
            BigDecimal total = amount(req.str("total"), "请输入正确的充值金额");
            String payType = req.str("pay_type");
            if (!"1".equals(payType) && !"2".equals(payType)) {
                throw new Fail("请选择支付方式");
            }
            // An order awaiting payment; nothing is credited until a payment notice, which the
            // pay services here never give.
            String sn = "CZ" + System.currentTimeMillis() + s.shop.newId();
            s.shop.of(u, "recharges").add(Util.obj("order_sn", sn, "total", money(total), "pay_type", payType,
                    "account", "2".equals(req.str("skperson")) ? "merchant_cash_coupon" : "cash_coupon",
                    "status", "1", "add_time", Util.now()));
            return "1".equals(payType)
                    ? Util.obj("order_sn", sn, "pay_info", "app_id=mall&biz_content=" + sn + "&total_amount=" + money(total))
                    : Util.obj("order_sn", sn, "prepayid", sn);
        });
        s.on("10013", req -> {
            User u = req.user();
            String account;
            switch (req.str("type")) {
                case "2":
                    account = "merchant_cash_coupon";
                    break;
                case "4":
                    account = "agent_cash_coupon";
                    break;
                default:
                    throw new Fail("提现方式不正确");
            }
            JsonObject card = Shop.byId(s.shop.of(u, "bank_cards"), req.str("bancard_id"));
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            BigDecimal amount = amount(req.str("money"), "请输入正确的提现金额");
            u.checkPayPassword(req.str("password"));
            String cardNo = card.get("bank_account").getAsString();
            take(u, account, amount, "withdrawal", "提现到" + card.get("bankname").getAsString() + "("
                    + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")", "您的金额不足");
            return new JsonObject();
        });
        s.on("10029", req -> {
            User u = req.user();
            String account = req.need("bank_account", "银行卡号不能为空");
            String uname = req.need("uname", "开户名不能为空");
            String bank = req.need("bankname", "开户银行不能为空");
            String branch = req.need("branchname", "开户支行不能为空");
            if (!account.matches("\\d{12,19}")) {
                throw new Fail("银行卡号格式不正确");
            }
            List<JsonObject> cards = s.shop.of(u, "bank_cards");
            for (JsonObject c : cards) {
                if (c.get("bank_account").getAsString().equals(account)) {
                    throw new Fail("该银行卡已绑定");
                }
            }
            cards.add(Util.obj("id", s.shop.newId(), "bank_account", account, "uname", uname, "bankname", bank,
                    "branchname", branch, "add_time", Util.now()));
            return new JsonObject();
        });
        s.on("10030", req -> {
            List<JsonObject> cards = s.shop.of(req.user(), "bank_cards");
            JsonObject card = Shop.byId(cards, req.need("id", "请选择银行卡"));
            if (card == null) {
                throw new Fail("银行卡不存在");
            }
            cards.remove(card);
            return new JsonObject();
        });
        s.on("10031", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : s.shop.of(req.user(), "bank_cards")) {
                list.add(Util.obj("id", c.get("id").getAsString(), "bankname", c.get("bankname").getAsString(),
                        "bank_account", c.get("bank_account").getAsString()));
            }
            return Util.obj("list", list);
        });
        s.on("10014", req -> {
            // 金果宝 deposits, per user list "deposits": {id, jc_time (days), total_prices, add_time}.
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.shop.of(req.user(), "deposits")) {
                long days = Long.parseLong(d.get("jc_time").getAsString());
                long left = (Long.parseLong(d.get("add_time").getAsString()) + days * 86400 - now + 86399) / 86400;
                rows.add(Util.obj("jc_time", String.valueOf(days), "total_prices", d.get("total_prices").getAsString(),
                        "add_time", d.get("add_time").getAsString(), "status", left > 0 ? "1" : "2",
                        "other_days", left > 0 ? "剩余" + left + "天" : ""));
            }
            Collections.reverse(rows);
            return Util.obj("list", Util.page(rows, req));
        });
    }

    private static JsonObject ledgerPage(MallServer s, Req req) throws Fail {
        String type = req.str("type");
        User u = type.matches("1[234]") ? ConsolePackets.member(s, req.user(), type, req.str("uid")) : req.user();
        Ledger l = ledger(type);
        long from = time(req.str("start_time"), 0);
        // end_time is the picked day's start: the whole day counts.
        long to = time(req.str("end_time"), Long.MAX_VALUE - 86400) + 86400;
        if (from >= to) {
            throw new Fail("开始时间不能大于结束时间");
        }
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal inRange = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        synchronized (u) {
            for (JsonObject e : u.ledger) {
                if (l == null || !l.has(e)) {
                    continue;
                }
                BigDecimal amount = new BigDecimal(e.get("amount").getAsString());
                all = all.add(amount);
                if (amount.signum() < 0) {
                    out = out.subtract(amount);
                }
                long at = Long.parseLong(e.get("add_time").getAsString());
                if (at >= from && at < to) {
                    inRange = inRange.add(amount);
                    rows.add(Util.obj("change_desc", e.get("note").getAsString(), "create_time", String.valueOf(at),
                            "prices", money("7".equals(type) ? amount.abs() : amount)));
                }
            }
        }
        Collections.reverse(rows);
        BigDecimal price = l == null ? BigDecimal.ZERO : l.account != null ? u.account(l.account) : inRange;
        BigDecimal given = l != null && l.account == null ? all : out;
        JsonObject answer = Util.obj("price", money(price), "given_price", money(given));
        answer.add("list", req.str("page").isEmpty() ? Shop.array(rows) : Util.page(rows, req));
        return answer;
    }

    private static long time(String seconds, long dflt) throws Fail {
        if (seconds.trim().isEmpty()) {
            return dflt;
        }
        try {
            return Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            // the area agent's and the store's details send the picked day as it reads
            try {
                return java.time.LocalDate.parse(seconds.trim()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            } catch (java.time.format.DateTimeParseException e2) {
                throw new Fail("时间格式不正确");
            }
        }
    }

    private static BigDecimal amount(String text, String message) throws Fail {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() > 0 && v.scale() <= 2) {
                return v;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Fail(message);
    }


    /** Takes amount from the account, refused with the message when it holds less. */
    private static void take(User u, String account, BigDecimal amount, String type, String note, String short_)
            throws Fail {
        synchronized (u) {
            if (u.account(account).compareTo(amount) < 0) {
                throw new Fail(short_);
            }
            u.move(account, amount.negate(), type, note);
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN).toPlainString();
    }
}
