package com.torvelio.mifengwangnew.api;

/**
 * Packet numbers are sent as strings. Each NO_<packet>_<KEY> constant holds the request field name
 * for that packet. All fields are implicitly public static final.
 */
public interface PacketNo {
    //用户登录
    String NO_10000 = "10000";
    //参数接口
        String NO_10000_MOBILE = "mobile";//":手机号码",
        String NO_10000_PASSWORD = "password";//":密码",
        /**
         * Key strings such as "mobile", "password" and "code" are repeated under each packet
         * prefix. Changing one constant's value leaves the same key in other packets untouched.
         */
        String NO_10000_CODE = "code";//":短信验证码, 注册的时候有",
        String NO_10000_RENEW_PASSWORD = "renew_password";//":确认密码,注册的时候有",
        String NO_10000_INVITATION_CODE = "invitation_code";//":推荐码",
    //用户登录
    String NO_10001 = "10001";
    //参数接口
        String NO_10001_MOBILE = "mobile";//":手机号码",
        String NO_10001_PASSWORD = "password";//":密码",

    //获取短信验证码
    String NO_10002 = "10002";
    //参数接口
        String NO_10002_MOBILE = "mobile";//":手机号码",
        String NO_10002_TYPE = "type";//":验证码类型：1注册验证码，2手机登录 4修改密码，5=绑定手机",

    //找回/重置密码
    String NO_10003 = "10003";
    //参数接口
        String NO_10003_TYPE = "type";//":账号类型 : 1：手机号找回,2：邮箱,3：原密码修改",
        /**
         * This packet sends the current password separately from new_password and renew_password.
         */
        String NO_10003_PASSWORD = "password";//":原密码",
        String NO_10003_NEW_PASSWORD = "new_password";//":新密码",
        String NO_10003_RENEW_PASSWORD = "renew_password";//":确定密码",

    //设置支付密码
    String NO_10004 = "10004";
    //参数接口
        String NO_10004_PASSWORD = "password";//":密码",
        String NO_10004_RENEW_PASSWORD = "renew_password";//":确认密码",

    //注册完成接口
    String NO_10005 = "10005";
    //参数接口
        String NO_10005_MOBILE = "mobile";//":手机号码",
        String NO_10005_PASSWORD = "password";//":密码",
        String NO_10005_RENEW_PASSWORD = "renew_password";//":确认密码",
        String NO_10005_CODE = "code";//":验证码",

    //找回密码接口
    String NO_10006 = "10006";
    //参数接口
        String NO_10006_MOBILE = "mobile";//":手机号码",
        String NO_10006_PASSWORD = "password";//":密码",
        String NO_10006_RENEW_PASSWORD = "renew_password";//":确认密码",
        String NO_10006_CODE = "code";//":验证码",

    //第三方登录
    String NO_10007 = "10007";

    //推送消息
    String NO_10008 = "10008";

    //修改用户资料
    String NO_10009 = "10009";
    //参数
        String NO_10009_GENDER = "gender";//":性别  0 女  1 男 ,
        String NO_10009_AVATAR = "avatar";//":头像,
        String NO_10009_BIRTHDAY = "birthday";//":生日,
        String NO_10009_NICKNAME = "nickname";//":昵称

    //账号余额
    String NO_10010 = "10010";

    //提现
    String NO_10011 = "10011";
    //参数
        String NO_10011_TYPE = "type";//":提现类型 1微信 2支付宝 3银行卡 4佣金转回余额",
        String NO_10011_MONEY = "money";//":提现金额",
        String NO_10011_PASSWORD = "password";//":支付密码",

    //修改登录密码
    String NO_10012 = "10012";

    //银行卡提现（实时）
    String NO_10013 = "10013";
    //参数
        String NO_10013_TYPE = "type";//":提现方式：1按个转账 2手动转账,
        String NO_10013_MONEY = "money";//":提现金额,
        String NO_10013_PASSWORD = "password";//":支付密码,
        /**
         * The value is used verbatim as the field name, so its spelling must stay exactly as
         * written.
         */
        String NO_10013_BANCARD_ID = "bancard_id";//":银行卡ID

    //银行卡列表
    String NO_10014 = "10014";

    //会员推荐
    String NO_10016 = "10016";
    //参数
        String NO_10016_MONEY = "money";//":推荐人金额",
        String NO_10016_MOBILE = "mobile";//":手机",
        String NO_10016_PASSWORD = "password";//":登录密码"

    //新添加收货地址
    String NO_10017 = "10017";

    //地址列表
    String NO_10021 = "10021";

    //地址操作（删除或设置默认地址）
    String NO_10022 = "10022";
    //参数
        String NO_10022_ID = "id";//":地址id",
        String NO_10022_TYPE = "type";//":来源类型 1删除 2设为默认,
        String NO_10022_IS_SC = "is_sc";//":是否删除 1删除 0取消删除

    //意见反馈
    String NO_10023 = "10023";
    //参数
        String NO_10023_CONTENT = "content";//":意见内容"

    //地址编辑
    String NO_10024 = "10024";
    //参数
        String NO_10024_AREA = "area";//":县",
        String NO_10024_ADDRESS = "address";//":详细地址",
        String NO_10024_MOBILE = "mobile";//":电话",
        String NO_10024_ID = "id";//":地址标识id",
        String NO_10024_SHPERSON = "shperson";//":收货人",
        String NO_10024_CITY = "city";//":市区",
        String NO_10024_PROVINCE = "province";//":省份"
        /**
         * Only the value 1 is described, and it marks the default address.
         */
        String NO_10024_STATUS = "status";//":1默认地址

    //申请成为商家
    String NO_10025 = "10025";

    //轮播图
    String NO_10026 = "10026";
    //参数
        String NO_10026_ID = "id";//":1首页轮播图，2城市站轮播图,",

    //商圈
    String NO_10027 = "10027";
    //参数
        String NO_10027_ID = "id";//":城市ID",

    //商家类型
    String NO_10028 = "10028";

    //城市站一二级分类（活动分类）
    String NO_10029 = "10029";

    //我的优惠卷
    String NO_10030 = "10030";

    //注销
    String NO_10031 = "10031";

    //活动的可用优惠券
    String NO_10032 = "10032";

    //获取合作商
    String NO_10033 = "10033";

    //获取优惠券活动类型
    String NO_10034 = "10034";

    //获取会员信息
    String NO_10035 = "10035";

    //获取城市站的商品
    String NO_10036 = "10036";

    //商家简单入口获取验证码
    String NO_10038 = "10038";
    //参数
        String NO_10038_ZFTYPE = "zftype";//":1促销活动，2优惠券
        /**
         * The zftype key means different things per packet. Here 1 is a promotion and 2 is a
         * coupon, while 30002 and 30010 give it other meanings.
         */
        String NO_10038_TYPE = "type";//":1添加 2编辑

    //检测订单状态
    String NO_10039 = "10039";
    //参数
        String NO_10039_OID = "oid";//":订单id"

    //商品评论
    String NO_10040 = "10040";
    //参数
        String NO_10040_OID = "oid";//":订单id",
        String NO_10040_ITEM_ID = "item_id";//":商品id",
        String NO_10040_MEMOS = "memos";//":评论内容",
        String NO_10040_TYPE = "type";//":1,公开2匿名",
        String NO_10040_DEGREES = "degrees";//":好评、 中评 、差评 ",
        String NO_10040_COMMENTIMG = "commentimg";//":评论的图片 ： 图片地址"

    //商品收藏记录
    String NO_10041 = "10041";

    //收藏列表
    String NO_10042 = "10042";
    //参数
        String NO_10042_TYPES = "types";//":1商品收藏，2活动收藏,"

    //添加/取消收藏
    String NO_10043 = "10043";
    //参数
        String NO_10043_TYPE = "type";//":1添加，2删除"

    //提现记录
    String NO_10044 = "10044";

    //充余额
    String NO_10045 = "10045";

    //现金订单
    String NO_10046 = "10046";
    //参数
        String NO_10046_SKPERSON = "skperson";//":收款人登录名称 ",
        String NO_10046_TOTAL = "total";//":订单总额",
        String NO_10046_PAY_TYPE = "pay_type";//":类型 1微信 2支付宝"

    //会员验证码
    String NO_10047 = "10047";
    //参数
        String NO_10047_MONEY = "money";//":订单总额",
        String NO_10047_PASSWORD = "password";//":支付密码",
        /**
         * Here credentials is a verification code. In 20011 the same key carries the payment
         * method, and in 20012 the trade method.
         */
        String NO_10047_CREDENTIALS = "credentials";//":验证码"

    //资金流水记录
    String NO_10049 = "10049";

    //申请入驻条件
    String NO_10050 = "10050";

    //入驻协议
    String NO_10051 = "10051";

    //忘记密码 手机验证码
    String NO_10052 = "10052";

    //入驻信息的保存
    String NO_10053 = "10053";
    //参数
        String NO_10053_TYPE = "type";//":类型 1 新建 2更新"

    //入驻申请
    String NO_20001 = "20001";

    //商家修改入驻（重新编辑入驻申请）
    String NO_20002 = "20002";
    //参数
        String NO_20002_ID = "id";//":商家id" 非必填
        String NO_20002_TITLE = "title";//":企业名称",
        String NO_20002_PROVINCE = "province";//":省份",
        String NO_20002_CITY = "city";//":城市",
        String NO_20002_DISTRICT = "district";//":地区",
        String NO_20002_ADDRESS = "address";//":详细地址",
        /**
         * Longitude and latitude travel under separate keys for the merchant location.
         */
        String NO_20002_LONGITUDE = "longitude";//":经度",
        String NO_20002_LATITUDE = "latitude";//":纬度",
        String NO_20002_CATE_ID = "cate_id";//":商家类型",
        String NO_20002_TEL = "tel";//":联系电话",
        String NO_20002_ID_CARD = "id_card";//":法人身份证",
        String NO_20002_REGISTRATION_NUMBER = "registration_number";//":企业营业执照号码",
        String NO_20002_BUSINESS_LICENSE = "business_license";//":营业执照"

    //新编辑信息的保存
    String NO_20003 = "20003";

    //商家获取图片信息
    String NO_20004 = "20004";

    //营业执照
    String NO_20005 = "20005";

    //个人资料（店铺信息）
    String NO_20006 = "20006";
    //参数
        String NO_20006_OFFICE_STARTHOURS = "office_starthours";//":办公 开始时间（时）",
        String NO_20006_OFFICE_ENDHOURS = "office_endhours";//":办公 结束时间（时）",
        String NO_20006_URL = "url";//":网站地址",
        String NO_20006_BRIEF = "brief";//":商家简介",
        String NO_20006_GIVE_REDPACKET = "give_redpacket";//":是否发红包 1 使用 2 非使用",
        String NO_20006_INTRO = "intro";//":简介",
        String NO_20006_LOGO = "logo";//":logo，共用"

    //添加营业执照照片
    String NO_20007 = "20007";
    //参数
        String NO_20007_IMG_ID = "img_id";//":图片id",
        String NO_20007_TYPE = "type";//":1营业执照，2法人身份证正面，3反面"

    //入驻记录
    String NO_20008 = "20008";

    //扫码支付
    String NO_20009 = "20009";

    //获取商家基本信息（包含图片）
    String NO_20010 = "20010";

    //现金订单之商家
    String NO_20011 = "20011";
    //参数
        String NO_20011_NOTE = "note";//":备注",
        String NO_20011_MERCHANT_ID = "merchant_id";//":商铺ID",
        /**
         * Carries a count of golden bees, not a money amount.
         */
        String NO_20011_GOLDEN_BEAN_NUMBER = "golden_bean_number";//":使用金蜜蜂的数量",
        String NO_20011_CREDENTIALS = "credentials";//":支付方式",

    //资金流水
    String NO_20012 = "20012";
    //参数
        String NO_20012_MERCHANT_ID = "merchant_id";//":商铺ID",
        String NO_20012_REPORT_TYPE = "report_type";//":1为全部，2为收入流水,3为支出流水",
        String NO_20012_TOTAL_PRICES = "total_prices";//":充值金额",
        String NO_20012_MOBILE = "mobile";//":手机号",
        String NO_20012_CREDENTIALS = "credentials";//":交易方式 1微信 2 支付宝"

    //验证入驻申请
    String NO_20014 = "20014";
    //参数
        String NO_20014_MERCHANT_ID = "merchant_id";//":商铺 ID",
        String NO_20014_AUDIT_STATUS = "audit_status";//":类型 1同意 2拒绝",
        String NO_20014_TYPE = "type";//":身份 1 个人 2 企业",

    //查看详情
    String NO_20015 = "20015";

    //商家获取信息
    String NO_20016 = "20016";

    //获取首页信息列表
    String NO_30001 = "30001";
    //参数
        String NO_30001_TITLE = "title";//":搜索关键词",
        String NO_30001_CATE_ID = "cate_id";//":一级分类",
        String NO_30001_ORDER_BY = "order_by";//":筛选分类（time，pop，price）",
        String NO_30001_START_PRICE = "start_price";//":最低价格",
        String NO_30001_END_PRICE = "end_price";//":最高价格"

    //商品详情、活动详情
    String NO_30002 = "30002";
    //参数
        String NO_30002_ID = "id";//":activity 活动，item 商品",
        /**
         * The constant name says IS_DID, but the key sent is "did".
         */
        String NO_30002_IS_DID = "did";//":商品id",
        String NO_30002_ZFTYPE = "zftype";//":1活动详情，2商品详情",
        String NO_30002_IS_ACTIVITY = "is_activity";//":0 商品，1 活动",
        String NO_30002_IS_EXPAND_ID = "expand_id";//":0默认id,邀请人的id"

    //更多评论
    String NO_30003 = "30003";
    //参数
        String NO_30003_ID = "id";//":商品id",
        /**
         * Here degrees takes the codes 0 to 4. In 10040 and 30031 the same key takes rating
         * labels.
         */
        String NO_30003_DEGREES = "degrees";//":0全部 1 好评 2 中评 3 差评 4 最新"
    //添加购物车
    String NO_30004 = "30004";
    //参数
        String NO_30004_ITEM_ID = "item_id";//":产品id",
        String NO_30004_NUMS = "nums";//":数量",

    //购物车列表
    String NO_30006 = "30006";

    //购物车商品编辑（价格库存）
    String NO_30007 = "30007";

    //立即购买
    String NO_30008 = "30008";
    //参数
        String NO_30008_TYPE = "type";//":0 金额卷 ，1、促销活动 ，2、产品",
        /**
         * Carries the products as a JSON string, the same format as gwc_item in 30010.
         */
        String NO_30008_GWC_ITEM = "gwc_item";//":产品json串",
        String NO_30008_GROUP_BUY = "group_buy";//":活动状态（0自有产品，1 拼团，2秒杀）"

    //购物车支付
    String NO_30010 = "30010";
    //参数
        String NO_30010_AID = "aid";//":收货地址ID",
        String NO_30010_GWC_ITEM = "gwc_item";//":产品json串",
        /**
         * 1 means balance payment and 2 means another method. This is unlike zftype in 10038 and
         * 30002.
         */
        String NO_30010_ZFTYPE = "zftype";//":1或2（1表示有余额支付，2表示其他支付方式）。",
        String NO_30010_MEMOS = "memos";//":订单留言",
        String NO_30010_IS_ACTIVITY = "is_activity";//":是否拼团：0否，1是"

    //是否支付密码
    String NO_30011 = "30011";
    //参数
        String NO_30011_OID = "oid";//":订单id",
        String NO_30011_PAY_PWD = "pay_pwd";//":支付密码",

    //未支付订单详情
    String NO_30012 = "30012";
    //参数
        String NO_30012_OID = "oid";//":订单id",

    //获取首页中的促销活动列表
    String NO_30013 = "30013";

    //拼团成功提醒支付
    String NO_30014 = "30014";
    //参数
        String NO_30014_OID = "oid";//":订单id",

    //获取临时来源搜索信息和热门搜索
    String NO_30015 = "30015";

    //获取推荐商品列表
    String NO_30016 = "30016";
    //参数
        String NO_30016_ITEM_ID = "item_id";//":商品id",

    //城市站推荐商品
    String NO_30017 = "30017";
    //参数
        String NO_30017_AID = "aid";//":城市id",
        String NO_30017_ITEM_ID = "item_id";//":商品id",

    //商品信息获取验证码
    String NO_30018 = "30018";
    //参数
        String NO_30018_ORDER_ID = "order_id";//":订单id",

    //健康/美容对应列表
    String NO_30019 = "30019";

    //分销认证
    String NO_30021 = "30021";
    //参数
        String NO_30021_ITEM_ID = "item_id";//":商品id",
        String NO_30021_KEY = "key";//":识别码"

    //分销认证商品记录
    String NO_30022 = "30022";
    //参数
        String NO_30022_ITEMTYPE = "itemtype";//":1、健康 2、美容"

    //分享汤圆规则
    String NO_30023 = "30023";

    //分销认证签收申请
    String NO_30024 = "30024";
    //参数
        String NO_30024_ID = "id";//":分销记录id",
        String NO_30024_STATUS = "status";//":操作状态（0，为邀请状态,1购买状态）"

    //祝福活动第一步提交
    String NO_30026 = "30026";

    //提交活动完整祝福
    String NO_30027 = "30027";

    //查看商品评论
    String NO_30028 = "30028";

    //活动评论
    String NO_30031 = "30031";
    //参数
        String NO_30031_MERCHANT_ID = "merchant_id";//":商品id",
        String NO_30031_MEMOS = "memos";//":评论内容",
        String NO_30031_DEGREES = "degrees";//":好评、 中评 、差评 ",
        String NO_30031_COMMENTIMG = "commentimg";//":评论的图片 ： 图片地址 "

    //活动列表
    String NO_30032 = "30032";
    //参数
        String NO_30032_MERCHANT_ID = "merchant_id";//":商品id",
        /**
         * The constant name says MERCHANT_TYPE, but the key sent is "type".
         */
        String NO_30032_MERCHANT_TYPE = "type";//":1最新，2，热门",

    //分番好物
    String NO_30033 = "30033";

    //获取商品的优惠券
    String NO_30034 = "30034";

    //领取商家优惠券
    String NO_30035 = "30035";

    //查看个人领取的优惠券
    String NO_30036 = "30036";
    //参数
        String NO_30036_ID = "id";//":分类id",
        /**
         * 1 lists usable coupons, and 2 lists expired or already owned ones.
         */
        String NO_30036_TYPE = "type";//":1可使用的优惠券，2失效/已拥有",

}
