// Stand-in for the shop's backend (stubs/server): the scanned payment's packet.
package mall.server;

/**
 * The scanned payment (10047): the payee is the user whose code was scanned (credentials: the
 * invitation code the user's QR code holds, or the mobile); the rest is the cash-coupon payment of
 * 10016.
 */
final class ScanPackets {
    private ScanPackets() {
    }

    static void register(MallServer s) {
        s.on("10047", req -> {
            String key = req.need("credentials", "未识别到收款方");
            User payee = s.byMobile(key) != null ? s.byMobile(key) : s.byInvitation(key);
            if (payee == null) {
                throw new Fail("收款方不存在");
            }
            req.fields.addProperty("mobile", payee.mobile);
            return s.packet("10016").handle(req);
        });
    }
}
