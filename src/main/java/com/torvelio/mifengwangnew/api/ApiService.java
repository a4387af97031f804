/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes; Retrofit generates the
 * implementation, and each method returns an RxJava Observable of the parsed reply. Nearly all
 * calls are form-encoded POSTs to the one relative path OTHER_URL, each carrying a caller-built
 * JSON string in the single field named by REQUEST_DATA and reading the reply as a BaseBean around
 * a bean type. Upload calls instead post a caller-built MultipartBody as the raw body to the same
 * path. The GET and two POSTs use absolute URLs that bypass the base URL. The Observable return
 * types work only if the Retrofit instance has an RxJava 2 call adapter registered.
 */
package com.torvelio.mifengwangnew.api;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.CashCouponPaymentABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.GroupBookingABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HeadlinesABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HomePageCommdityABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.NewsABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.QRCodeABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillFBean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SendVouchersABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageFBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.AllEvaluationABean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantDetailsABean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.ReportOrderBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.TabMerchantClassifyBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.TabMerchantFBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AccessRecordBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AddAdressABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmZoneGenerationBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ApplicationBusinessBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AreaGenerationWalletDetailsABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionMemberABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.DepositBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.FrgOrderReviewBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.GenerationAccountBalanceABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.GoBalanceBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberMxABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionMerchandiseBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionStoreBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyDynamicBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyMemberABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyWalletBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PaymentDetailsABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RecommendedMembersABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RegionalStoresABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.SetShopBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.CartChangesBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.SetOrderBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.TabShoppingCartFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodSpecificationsBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductDetailsABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductListABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.TabStoreFBean;
import com.torvelio.mifengwangnew.ui.templateLogin.bean.LoginABean;
import com.torvelio.mifengwangnew.ui.templateMain.bean.LoginBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.WelfareBean;
import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * Ends in a slash, which Retrofit demands of any base URL. Relative paths such as OTHER_URL
     * are resolved against whatever base the Retrofit builder is given.
     */
    String BASE_URL = "http://mall.example/";
    /**
     * Relative and without a leading slash, so it is appended to the base URL's path instead of
     * replacing it. Its query string is fixed, so every call using it reaches the same path and
     * query and differs only by its body. It must stay a compile-time constant, because annotation
     * values require one.
     */
    String OTHER_URL = "app.php?m=App&c=api&a=processing";

    String REQUEST_DATA = "requestData";

    /**
     * Absolute URL, so the base URL is ignored for this GET, and the reply is parsed directly as
     * WelfareBean with no BaseBean wrapper. Placeholders bind by name, not by argument position,
     * so getWelfare("2", "10") fills {pagesize} with 10 and {page} with 2, giving a path ending
     * /10/2. The values are encoded as path segments, so a slash inside an argument is escaped
     * rather than adding a segment.
     */
    @GET("http://gank.io/api/data/\u798f\u5229/{pagesize}/{page}")
    Observable<WelfareBean> getWelfare(@Path("page") String page, @Path("pagesize") String pagesize);

    /**
     * Lower-case login here and upper-case Login further down are separate Java methods. They post
     * to the same path with the same field but parse into different beans, LoginBean and
     * LoginABean. Calling the wrong one still compiles; the mismatch only appears when the reply
     * is converted.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<LoginBean>> login(@Field(REQUEST_DATA) String json);


    /**
     * 首页
     * <p>
     * 首页-广告列表/分类数据
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<TabHomePageFBean>> getIndex(@Field(REQUEST_DATA) String json);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> yzm(@Field(REQUEST_DATA) String json);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> register(@Field(REQUEST_DATA) String json);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> forgetpwd(@Field(REQUEST_DATA) String json);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> updatepwd(@Field(REQUEST_DATA) String json);

    /**
     * 获取文章列表
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<HeadlinesABean>> article_list(@Field(REQUEST_DATA) String json);

    /**
     * Path and field are identical to the neighbouring calls, so at this interface only the JSON
     * string the caller passes tells these requests apart. The reply is read as NewsABean.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<NewsABean>> new_list(@Field(REQUEST_DATA) String json);

    /**
     * HomePageCommdityABean is the reply type of this method alone, so changing that bean affects
     * only this call.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<HomePageCommdityABean>> ten_item_list(@Field(REQUEST_DATA) String json);

    /**
     * 获取红包值
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<SendVouchersABean>> getSignDetails(@Field(REQUEST_DATA) String json);

    /**
     * Returns ProductDetailsABean, while Beanitem_details further down posts to the same path and
     * field but returns ShopDetailsBean. Keep the two apart when reusing either bean.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ProductDetailsABean>> item_details(@Field(REQUEST_DATA) String json);

    /**
     * 商品列表 企业搜索
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ProductListABean>> item_list(@Field(REQUEST_DATA) String json);

    /**
     * 加入购物车规则
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> item_details_attr(@Field(REQUEST_DATA) String json);

    /**
     * 获取加入购物车列表
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<TabShoppingCartFBean>> getShoppingcart(@Field(REQUEST_DATA) String json);

    /**
     * 删除加入购物车
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> getDeleteShoppingcart(@Field(REQUEST_DATA) String json);

    /**
     * 商品收藏
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> message(@Field(REQUEST_DATA) String json);

    /**
     * 物理删除搜索
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<UseBean>> search_del(@Field(REQUEST_DATA) String json);

    /**
     * The Observable Retrofit returns sends nothing until it is subscribed, and each new
     * subscription sends the POST again. Callers that subscribe twice therefore make two requests.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<GoBalanceBean>> to_change_into(@Field(REQUEST_DATA) String json);

    /**
     * 签到
     * 每日签到
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> getSign(@Field(REQUEST_DATA) String json);

    /**
     * 站点地址
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<PlatformABean>> aboutSuccess(@Field(REQUEST_DATA) String json);

    /**
     * 【商家详情】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<RegionalStoresABean>> getRegionalStores(@Field(REQUEST_DATA) String json);

    /**
     * Shares CashCouponPaymentABean with getCashCouponPaymentBefore, so one bean must fit both
     * replies. Editing its fields for one call changes how the other's reply is parsed.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CashCouponPaymentABean>> getCashCouponPayment(@Field(REQUEST_DATA) String json);

    /**
     * Reply is the shared CommonBean, used by many calls here. Any result beyond it has to come
     * from that bean or from the BaseBean wrapper.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> pay_order(@Field(REQUEST_DATA) String json);

    /**
     * 商品秒杀
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<SeckillFBean>> getTimeList(@Field(REQUEST_DATA) String json);

    /**
     * 秒杀时间列表
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<SeckillABean>> sec_time_list(@Field(REQUEST_DATA) String json);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<SearchProductBean>> user_search(@Field(REQUEST_DATA) String json);

    /**
     * The only method whose reply is GroupBookingABean.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<GroupBookingABean>> getBulkGoods(@Field(REQUEST_DATA) String json);

    /**
     * 获取地址
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ShippingAddressABean>> get_address(@Field(REQUEST_DATA) String json);

    /**
     * 订单确认/获取商家配送方式商家优惠券
     * 【商家优惠券】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CashCouponPaymentABean>> getCashCouponPaymentBefore(@Field(REQUEST_DATA) String json);

    /**
     * SetOrderBean is returned by this call only. Its request JSON is passed through untouched,
     * with no check here before sending.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<SetOrderBean>> set_order(@Field(REQUEST_DATA) String json);

    /**
     * ShoppingBeanBean is the reply type of this call alone.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ShoppingBeanBean>> gwd_item_list(@Field(REQUEST_DATA) String json);

    /**
     * 【扫码付】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> pay(@Field(REQUEST_DATA) String json);

    /**
     * 获取银行卡列表
     * 【银行卡列表】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MyBankCardABean>> bankcard_list(@Field(REQUEST_DATA) String json);

    /**
     * 添加地址
     * 【添加地址】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<AddAdressABean>> addAddress(@Field(REQUEST_DATA) String json);

    /**
     * 购物车改变地址
     * 【购物车改变地址】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CartChangesBean>> cart_Change(@Field(REQUEST_DATA) String json);

    /**
     * 删除订单
     * 【删除订单】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> del_order(@Field(REQUEST_DATA) String json);

    /**
     * 我的消费
     * 【我的消费】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ConsumptionDetailsBean>> consumption_details(@Field(REQUEST_DATA) String json);

    /**
     * 首页-全部分类
     * 【首页28】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<TabMerchantClassifyBean>> getItemCate(@Field(REQUEST_DATA) String json);


    /**
     * If json is null, Retrofit drops the field, and the POST goes out with an empty form body and
     * no requestData.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<RecommendedMembersABean>> getRecommendedMembers(@Field(REQUEST_DATA) String json);

    /**
     * Failures arrive through the Observable's onError rather than as thrown exceptions. A non-2xx
     * status becomes an HttpException, and a network failure becomes an IOException.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ConsumptionMemberABean>> getConsumptionMember(@Field(REQUEST_DATA) String json);

    /**
     * 个人资料
     * 【个人资料】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<PersonalDataABean>> member(@Field(REQUEST_DATA) String json);

    /**
     * 更改头像
     * 【更改头像】
     */
    @POST(OTHER_URL)
    Observable<BaseBean<PersonalDataABean>> update_avatar(@Body MultipartBody file);

    /**
     * One of five methods (member, update_avatar, update_name, set_birthday, set_gender) whose
     * reply is PersonalDataABean. That one bean must therefore fit each of their replies, and
     * changing it touches all five.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<PersonalDataABean>> update_name(@Field(REQUEST_DATA) String json);

    /**
     * 更改生日
     * 【更改生日】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<PersonalDataABean>> set_birthday(@Field(REQUEST_DATA) String json);

    /**
     * 支付明细
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<PaymentDetailsABean>> getPaymentDetails(@Field(REQUEST_DATA) String json);

    /**
     * 设置性别
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<PersonalDataABean>> set_gender(@Field(REQUEST_DATA) String json);

    /**
     * 申请开店
     *
     * @param file
     * @return
     */
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> set_up_shop(@Body MultipartBody file);

    /**
     * 申请开店佣金详情
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<SetShopBean>> store_the_data(@Field(REQUEST_DATA) String json);

    /**
     * 个人中心
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<TabFragmentMineBean>> getPersonData(@Field(REQUEST_DATA) String json);

    /**
     * 三级分类
     * 【三级分类】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<IndustryClassificationBean>> industry_classification(@Field(REQUEST_DATA) String json);

    /**
     * 商家领取优惠券
     * 【领取优惠劵】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> qrode_give_redpacket(@Field(REQUEST_DATA) String json);

    /**
     * 获取买家订单
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<OrderQBFBean>> my_order(@Field(REQUEST_DATA) String json);

    /**
     * 删除银行卡
     * 【删除银行卡】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> del_bankcar(@Field(REQUEST_DATA) String json);

    /**
     * 进件备案
     * 【进件备案 】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> to_examine(@Field(REQUEST_DATA) String json);

    /**
     * 计入资格
     * 【计入资格】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<DepositBean>> jgb_jc(@Field(REQUEST_DATA) String json);

    /**
     * 进件备案扫码商家
     * 【进件备案扫码商家】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<AccessRecordBean>> jgb_jc_liu(@Field(REQUEST_DATA) String json);

    /**
     * 大区列表
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<AmZoneGenerationBean>> region(@Field(REQUEST_DATA) String json);

    /**
     * 获取商品type
     * 【获取商品type】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<TabStoreFBean>> getGoodItemCate(@Field(REQUEST_DATA) String json);

    /**
     * Returns the shared CommonBean. The shape of the request JSON is left wholly to the caller.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> top_up(@Field(REQUEST_DATA) String json);

    /**
     * 获取默认地址
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<DefaultAddressBean>> get_default_address(@Field(REQUEST_DATA) String json);

    /**
     * 我的社区
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MyDynamicBean>> my_dynamic(@Field(REQUEST_DATA) String json);

    /**
     * 评价详情
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommentDetailsBean>> dynamic_details(@Field(REQUEST_DATA) String json);

    /**
     * 评论评价
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> dynamic_commentaries(@Field(REQUEST_DATA) String json);

    /**
     * Reply parses into AllEvaluationABean, which no other method in this interface returns.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<AllEvaluationABean>> merchantIndex(@Field(REQUEST_DATA) String json);

    /**
     * 登录
     * 【登录】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<LoginABean>> Login(@Field(REQUEST_DATA) String json);

    /**
     * Returns ShopDetailsBean. Compare item_details, which uses the same path and field but a
     * different bean.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ShopDetailsBean>> Beanitem_details(@Field(REQUEST_DATA) String json);

    @POST(OTHER_URL)
    Observable<BaseBean<LoginBean>> uploadAvatar(@Body MultipartBody file);

    /**
     * Absolute URL on a separate host, so the base URL does not apply. The caller-built multipart
     * body is sent as is, and the reply is read as BaseBean of LoginBean.
     */
    @POST("http://192.168.1.65:8088/jrapi/fileService/upload.do")
    Observable<BaseBean<LoginBean>> fileUpload(@Body MultipartBody file);

    /**
     * The only form call not built on requestData: each map entry becomes its own form field, so
     * {a=1, b=2} sends a=1&b=2 in the map's iteration order. Retrofit throws
     * IllegalArgumentException if the map is null or holds a null key or value.
     */
    @FormUrlEncoded
    @POST("http://192.168.1.65:8088/jrapi/authService/login.do")
    Observable<BaseBean<LoginBean>> oaLogin(@FieldMap Map<String, String> maps);

    /**
     * 商品规则
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<GoodSpecificationsBean>> goodSpecifications(@Field(REQUEST_DATA) String json);

    /**
     * Reply type MerchantsMemberABean differs from the MerchantsMemberMxABean that
     * getMerchantsMemberMx returns, although both calls share a path and field.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MerchantsMemberABean>> getMerchantsMember(@Field(REQUEST_DATA) String json);

    /**
     * 获取商户详情
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MerchantDetailsABean>> shop_for_details(@Field(REQUEST_DATA) String json);

    /**
     * Returns MerchantsMemberMxABean. See getMerchantsMember for the sibling call, which uses a
     * different bean.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MerchantsMemberMxABean>> getMerchantsMemberMx(@Field(REQUEST_DATA) String json);

    /**
     * 获取我要收藏
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MyCollectionMerchandiseBean>> my_collection(@Field(REQUEST_DATA) String json);

    /**
     * 获取我要收藏
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MyCollectionStoreBean>> my_collection_store(@Field(REQUEST_DATA) String json);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MyMemberABean>> getMyMember(@Field(REQUEST_DATA) String json);

    /**
     * 获取商家订单
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ReportOrderBean>> report_order(@Field(REQUEST_DATA) String json);

    /**
     * 获取买家订单
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<FrgOrderReviewBean>> order_list(@Field(REQUEST_DATA) String json);

    /**
     * 订单物流明细
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CheckLogisticsBean>> order_logisticsSuccess(@Field(REQUEST_DATA) String json);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<OrderDetailsBean>> order_details(@Field(REQUEST_DATA) String json);

    /**
     * 【去评价前获取信息】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommentListBean>> before_oredr_comment(@Field(REQUEST_DATA) String json);

    /**
     * 【提交商家评价】
     */
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> merchantComment(@Body MultipartBody file);

    /**
     * Form call returning CommonBean. The sibling calls bankcard_list and del_bankcar use the same
     * path and field, so at this interface only the JSON content differs between them.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> add_bankcard(@Field(REQUEST_DATA) String json);

    /**
     * 【发表说说】
     */
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> add_dynamic(@Body MultipartBody file);


    /**
     * 商家商品评论
     * 【获取商家商品评论】
     */
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> GoodsComment(@Body MultipartBody file);

    /**
     * 获取商品规则
     * 【获取商品规则】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<GoodIndexBean>> GoodIndex(@Field(REQUEST_DATA) String json);

    /**
     * 订单确认页面
     * 【订单确认页面】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<ConfirmOrderABean>> gwc_order_sure(@Field(REQUEST_DATA) String json);

    /**
     * 【划扣金管】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MyWalletBean>> my_wallet(@Field(REQUEST_DATA) String json);

    /**
     * 【生成台账】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<GenerationAccountBalanceABean>> getGenerationAccountBalance(@Field(REQUEST_DATA) String json);

    /**
     * 获取qrcode
     * 【获取qrcode】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<QRCodeABean>> getQRCode(@Field(REQUEST_DATA) String json);

    /**
     * 合伙人列表
     * 【合伙人列表】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<AmBusinessmanBean>> businessman(@Field(REQUEST_DATA) String json);

    /**
     * 站长列表
     * 【站长列表】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<TabMerchantFBean>> regional_list(@Field(REQUEST_DATA) String json);

    /**
     * 详情
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<AreaGenerationWalletDetailsABean>> getAreaGenerationWalletDetails(@Field(REQUEST_DATA) String json);

    /**
     * Three similar names post here with different reply types: region returns
     * AmZoneGenerationBean, regional_list returns TabMerchantFBean and region_list returns
     * MerchantListFBean. Swapping them still compiles, but the wrong bean is then filled from the
     * reply.
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<MerchantListFBean>> region_list(@Field(REQUEST_DATA) String json);

    /**
     * 修改支付密码
     * 【修改支付密码】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> forget_pay_pwd(@Field(REQUEST_DATA) String json);

    /**
     * 设置支付密码
     * 【设置支付密码】
     */
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<CommonBean>> set_pwd(@Field(REQUEST_DATA) String json);

    /**
     * 申请区域
     * 【申请区域】
     */
    @POST(OTHER_URL)
    Observable<BaseBean<ApplicationBusinessBean>> apply_for_chef(@Body MultipartBody file);
}
