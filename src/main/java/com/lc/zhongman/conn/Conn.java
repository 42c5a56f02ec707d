/*
 * Gathers the backend addresses that the app's request classes use: two base URLs, many relative
 * paths such as "coupon/exchange", and a set of full links for web pages, sharing and payment
 * callbacks. A request class names one of these constants in its @HttpInlet annotation, as
 * CouponCenterExchangePost does with COUPON_CENTER_EXCHANGE, so every value has to stay a
 * compile-time constant expression. Relative paths carry no scheme or host. Full links are either
 * built from HTTP or written out whole. Entries that end in "=" or "?" expect the caller to append
 * a value before use.
 */
package com.lc.zhongman.conn;

/**
 * Every member is a field, which Java makes implicitly public, static and final, so the values are
 * read as Conn.NAME without an instance and can be used inside annotations.
 */
public interface Conn {

    /**
     * Written out in full rather than built from HTTP, it equals HTTP followed by "v2.0/". The
     * HTTP + "v2.0/..." links below share this prefix, so a change of host or API version has to
     * be made both here and in HTTP.
     */
    String SERVICE = "https://backend.example/v2.0/";
    /**
     * Host root ending in a slash. Each HTTP + suffix entry starts its suffix without one, so
     * removing this slash would join host and path with nothing between them.
     */
    String HTTP = "https://backend.example/";
    /**
     * Relative path with no leading slash, as with every relative entry in this interface.
     */
    String UPLOAD_VIDEO = "image/upload_video";

    /**
     * 登录
     */
    String INLET_MEMBER_LOGIN = "login/index";

    /**
     * 注册
     */
    String INLET_MEMBER_REGISTER = "register/tel";

    /**
     * 发送验证码
     */
    String INLET_MEMBER_GET_CODE = "sms/send";

    /**
     * 验证码验证
     */
    String INLET_VER_CHECK = "sms/checkCodeInvalid";

    /**
     * 忘记密码
     */
    String FORGET_LOGIN_PSW = "setting/forget_password";

    String TEST_TEXT = "share/test";

    String MESSAGE_TYPE = "message/statistics";

    //修改密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";

    String MODIFY_BIND_PHONE = "setting/update_phone";

    String INLET_LOGIN_PHONE_MES = "login/sms";

    //个人信息
    String INLET_MEMBER_INFO = "my/info";

    //个人中心
    String INLET_MEMBER_MY_LIST = "my/index";
    //个人设置页
    String INLET_MEMBER_SETTING = "setting/index";

    //头像修改
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";

    //昵称和性别修改
    String NICKNAME_AND_SEX_UPDATE = "my/other";

    String INTEGRALGAME = HTTP + "LotteryDraw/";

    //用户消息
    String MESSAGE_LIST = "message/index";

    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";

    //积分兑换
    String INTEGRAL_EXCHANGE = "integral/conversion";

    //积分兑换商品
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";

    //积分任务
    String INTEGRAL_TASK = "integral/task";

    //兑换记录删除
    String RECOVERD_DELETE = "integral/conversion_record_delete";

    //兑换记录详情
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";

    //积分详情
    String INTEGRAL_DETAILS = "integral/detail";

    //品类商品分类
    String FIRST_CLASSFY_LIST = "goods_classify/parent";

    //品类商品分类
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";

    //特价优惠券
    String SPECIAL_GIFT = "index/coupon_list";

    //领取特价优惠券
    String GET_SPECIAL_GIFT = "index/get_coupon";

    //关闭领券中心
    String INDEX_CLOSE = "index/setGiftClose";

    //会员等级
    String MEMBERSHIP_GRADE = "rank/index";

    String MY_MEMBER_WEB = "my/payment_code";

    //升级会员
    String RANK_PREMIUM_PRICE = "rank/premium_price";

    //签到首页
    String SIGN_SIGNIN = "integral/sign";

    //积分签到积分获取分类
    String SIGN_CLASSFY = "integral/classify";

    //活动商城
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";

    String LOTTERY_SHARE = "lottery_activity/share_activity";

    String LOTTERY_RESULT = "lottery_activity/draw";

    String RUSH_CLASSFY = "time_limit/classify";

    //参与进度
    String LOTTERY_ORDER = "lottery_activity/order_list";

    //参与进度详情页
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";

    //我的足迹
    String BROWSE_RECORDS = "record_goods/index";

    //删除我的足迹
    String BROWSE_RECORDS_DELETE = "record_goods/delete";

    String RUSH_GOODS = "time_limit/index";

    //拼团首页
    String GROUP_GOODS_LIST = "group/index";

    //收藏店铺列表
    String COLLECT_SHOP_LIST = "store/collect_store_list";

    //收藏店铺
    String COLLECT_SHOP = "store/collect_store";

    //取消收藏店铺
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";

    //收藏商品列表
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";

    //拼团专区分类
    String GROUP_CLASSFY = "group/class_index";

    //收藏商品删除
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";

    //收藏商品
    String COLLECT_GOOD = "goods/collect_goods";

    //降价收藏夹商品
    String DEPRECIATE_GOODS = "goods/depreciate_goods";

    /**
     * Paths mix snake_case and camelCase segments ("payInfo/getPayInfo",
     * "order/orderAfterSaleList"), so copy them exactly as written here.
     */
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";

    //我的拼团
    String MY_GROUP_LIST = "group/my_index";

    String HOME_BRAND_CLASSFY = "home/brand_class_list";

    String GOOD_COUPON_LIST = "goods/coupon_list";

    //提现申请
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";

    //提现记录
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";

    //品牌推荐
    String HOME_BRAND_LIST = "home/brand_list";

    String GOOD_LIST_SEARCH = "goods/index";

    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";

    //首页
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";

    //分销等级
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";

    //绑定分销商
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";

    //等级变更情况
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";

    String DISTRIBUTION_MY_FANS = "distribution_my/fans";

    //收益明细
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";

    //收益明细用户收益查看
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";

    String SHARE_NOTIFY = "share/notify";

    //店铺头像和名称
    String STORE_HEAD = "store/head";

    String STORE_INFO = "store/info";

    String STORE_CLSSFY = "store/classify_list";

    //新创店铺
    String CREATE_STORE = "my/create_store";

    //店铺商品
    String STORE_ALL_GOOD = "store/goods_list";

    //店铺页面
    String STORE_INDEX_HOME = "store/index";

    //积分礼品
    String INTEGRAL_GOOD_LIST = "integral/goods";

    String INTEGRAL_GOOD_DETAILS = "integral/view";

    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";

    String RANK_PREMIUM_PRICE_WEB = HTTP + "v2.0/rank/premium_price";

    //联系我们
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";

    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";

    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";

    //申请查询积分
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";

    //申请分销商规则
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";

    //排行榜
    String HOME_HOT_LIST = "home/hot_list";

    //热门商品排行榜
    String HOME_GOOD_RANKING = "home/goods_ranking";

    //热门排行榜详情
    String HOME_HOT_DETAILS = "home/hot_view";

    //店铺排行榜
    String HOME_SHOP_RANKING = "home/store_ranking";

    String GET_GOODS_VIDEO = "goods/get_goods_tv";

    //积分商城首页
    String INTEGRAL_HOME = "integral/index";

    String INTEGRAL_PREORDER = "integral/preOrder";

    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";

    String UPDATA_ADDRESS = "address/update";

    //发票状态设置
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";

    /**
     * Holds the same path as INTEGRAL_REDEMPTION_MONEY, "integral/redemption_money", so both names
     * reach one endpoint. Each is a separate literal, so editing one leaves the other unchanged.
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";

    String AFTER_SLAES = "order/orderAfterSaleList";

    String EDIT_REOPENING_ORDER = "invoice/edit";

    String INVOICE_DETAIL = "invoice_explain/detail";

    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";

    String EXPLAIN_TYPE = "invoice_explain/type";

    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";

    String AD_BROWSE_INC = "index/adBrowseInc";

    String CHANGE_PAY_PSW = "setting/update_pay_password";

    //设置支付密码
    String SET_PAY_PASSWORD = "setting/set_pay_password";

    String MY_INDEX_WEB = HTTP + "v2.0/my/index_web?parameter=";

    String COMMON_ORDER_NUMBER = "common_order/number";

    String CAR_CONFIRM_ORDER = "cart/confirm_order";

    String ENHANCE_GROWTH_VALUE = "my/task";

    String COMMENT_GOOD_LIST = "goods/good_recommend_list";

    String FIND_GOOD_STORE = "store/good_list";

    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";

    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";

    String STORE_ARTICLE_LIST = "store/article_list";

    String COLLECT_HOT = "home/collect_article";

    //文章浏览
    String STORE_ARTICLE_DETAILS = "store/article_view";

    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";

    String STORE_WEB_DETAILS = "store/web_article_view";

    String COLLECT_LIST = "home/article_list";

    String COLLECT_DELETE = "home/collect_article_delete";

    //优惠券中心
    String COUPON_CENTER_GET = "coupon/get";

    //优惠卷兑换
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";

    //我的优惠卷
    String COUPON_LIST = "member_coupon/index";

    String INVITATION_COURTESY = "packet/index";

    /**
     * Same append pattern: a token string is concatenated after "token=" to form the invite
     * address.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";

    String COUPON_GET_COUPON = "member_coupon/get";

    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";

    /**
     * Instruction pages are full HTTP-based addresses, unlike the relative "member_coupon/..." and
     * "member_packet/..." request paths around them.
     */
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";

    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";

    String POCKET_LIST = "member_packet/index";

    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";

    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";

    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";

    String SHOPPING_CAR_LIST = "cart/index";

    //我的评论
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";

    String UPLOAD_PIC = "image/app_upload";

    String ORDER_SEARCH = "order/orderList";

    //我的线下订单
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";

    //线下订单详情
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";

    String MY_ORDER_DETAILS = "order/orderDetails";

    String HOT_SEARCH = "search/hot";

    //取消订单
    String NOPAY_CANCEL_ORDER = "order/cancel";

    //创建地址
    String ADDRESS_ADD = "address/create";

    String BALANCE_PAYMENT = "balance/exec";

    //地址列表
    String ADDRESS_LIST = "address/index";

    String BALANCE_RECORD = "recharge/balance_record";

    String GET_ADDRESS = "address/find";

    String ADDRESS_CITY_AREA_street = "address/linkage";

    String GOOD_DETAILS = "goods/view";

    String EXPLAIN_NOREPLY = "invoice_explain/multiple";

    String INVOICE_ANEW = "invoice/anew";

    /**
     * Payment callback addresses are written out whole with the http scheme instead of being built
     * from HTTP or SERVICE. A change of host must therefore be applied to them separately.
     */
    String ALIPAY_NOTIFYURL = "http://backend.example/v2.0/ali/notifyurl";

    String WECHAT_PAY_NOTIFYURL = "http://backend.example/v2.0/wx/paidNotify";

    String RECHARGE_LIST = "recharge/index";

    String RECHARGE_TYPE = "pay/recharge";

    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";

    String GROUPMSGLIST = "order/groupMsgList";

    /**
     * Takes the "login_cart/" prefix used by every NOLOGIN or NOLIGIN cart entry, while
     * LOGIN_CAR_NUMBER below reads "cart/number".
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";

    String CITY_LIST = "area/index";

    //用户协议
    String USER_WEBURL = "http://backend.example/download/user_agreement.html";

    String DELETE_ADDRESS = "address/destroy";

    String LOGIN_CAR_NUMBER = "cart/number";

    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";

    /**
     * A static page under "download/" rather than under "v2.0/", written out in full like
     * USER_WEBURL.
     */
    String USER_PRIVACY_WEBURL = "http://backend.example/download/privacy_statement.html";

    String INVOICE_SUPPLEMENT = "invoice/supplement";

    /**
     * Ends with "?", so the caller supplies the whole query string, not just one value.
     */
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";

    String TAG_CLICK_LOG = "goods/tagClickLog";

    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";

    String COLOR_MATCHING = "shop_style/get";

    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";

    String STORE_NEW_PRODUCT = "store/new_product_list";

    String GOO_TAKE_STORE_LIST = "goods/take_list";

    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";

    /**
     * Carries a complete query, "?type=dist", and is a full address, whereas
     * INVITE_DISTRIBUTION_SHARE just above is the relative request path
     * "distribution_share/to_invite".
     */
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";

    String WEB_LOGO = "share/brand_image";

    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";

    String GET_ORDER_STATE = "order/getOrderState";

    String BARGAIN_LIST = "bargain/index";

    //砍价好友帮砍
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";

    //立即砍价
    String CUT_NOW = "bargain/immediately";

    String CONFIRM_TAKE = "order/confirmCollect";

    String CUT_MY_ORDER_LIST = "bargain/my_cut";

    String CUT_DETAILS = "bargain/my_cut_view";

    //商品快递list
    String EXPRESSLIST = "express/expressList";

    String CAR_GOOD_ATTR = "cart/attr";

    String EXPRESS_DADAEXPRESS = "express/dadaExpress";

    //退款详情
    String REFUND_DETAILS = "order/refundDetails";

    String ORDER_RETURN = "order/returnConfirmed";

    //评论举报
    String EVALUATE_REPORT = "evaluate/report";

    //微信登录
    String WECHATE_LOGIN = "applet_my/app_login";

    //绑定微信
    String BINDING_WECHAT = "applet_my/binding_wechat";

    String APPLET_MY_INFO = "applet_my/info";

    String ORDER_RETURN_REFUND = "order/refundAndReturn";

    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";

    String SHOP_SELF_INTRODUCTION = "assembly/takeList";

    String KEFU_PHONE = "my/customer_phone";

    String REVOKE_REFUND = "order/revokeApply";

    String MY_GET_STATE = "my/getInState";

    String MY_MYWALLET = "my/myWallet";

    /**
     * The caller appends the article id after "article_id=" to get the full page address.
     */
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";

    String SETTING_SET_PASSWORD = "setting/set_password";

    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";

    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";

    /**
     * Same value as GOO_TAKE_STORE_LIST, "goods/take_list". The two constants reach one endpoint
     * and are edited independently.
     */
    String SELF_LIFTING_LIST = "goods/take_list";



    String SHAREMOBILE = HTTP;
    /**
     * GOOD_SHARE, CUTSHARE and COLLAGESHARE point at "pc2.0" pages rather than "v2.0" and end with
     * an id parameter and "=". For example, GOOD_SHARE plus an id gives
     * ".../pc2.0/goods/view?goods_id=" followed by that id. HOTSHARE instead ends in a slash.
     */
    String GOOD_SHARE = "http://backend.example/pc2.0/goods/view?goods_id=";
    String CUTSHARE = "http://backend.example/pc2.0/bargain/my_cut_view?cut_activity_id=";
    String HOTSHARE = "http://backend.example/HotView/";
    String COLLAGESHARE = "http://backend.example/pc2.0/group/view?group_activity_attach_id=";
    String COLLAGE_DETAILS = "group/view";
    /**
     * Full address with no query started, as is CUT_SHARE. HELP_CUT opens the same bargain page
     * with "?cut_activity_id=" ready for an id.
     */
    String COLLAGE_SHARE = "http://backend.example/v2.0/group/view_web";
    String CUT_SHARE = "http://backend.example/v2.0/bargain/view_web";
    String HELP_CUT = "http://backend.example/v2.0/bargain/view_web?cut_activity_id=";
    String EXPRESS_DETAILS = "express/view";
    String ORDER_REFUND_MONEY = "order/refundMoney";
    String STORE_SEARCH = "store/search_list";
    /**
     * Opens the draw activity page; the activity id is appended after "activity_id=".
     */
    String LOTTERY_VIEW_WEB = "http://backend.example/v2.0/html/draw_activity_view?activity_id=";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String CONFIRM_ORDER = "order/confirm";
    String VERSION_NUMBER = "share/version_number";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";

    /**
     * 积分商城
     */
    String INTEGRAL_WEB = "http://backend.example/v2.0/html/integral_view?integral_id=";

    /**
     * Full help page address, whereas INTEGRAL_WEB above expects an integral_id to be appended.
     */
    String INTEGRAL_INSTRUCTIONS = "http://backend.example/v2.0/integral/help";

    String STORE_HOT_CLASSFY = "store/hot_classify_list";

    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";

    /**
     * Cart operations come in pairs that share an action name: a "cart/" path and a "login_cart/"
     * path (create, add_number, reduce_number, delete, attr, update, index, number). The
     * "login_cart/" side is the one whose constant name carries NOLOGIN or NOLIGIN.
     */
    String ADD_CAR = "cart/create";
    String ADD_CAR_NOLOGIN = "login_cart/create";
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    String BANK_CARD_CREATE = "card/create";
    String BANK_CARD_DESTROY = "card/destroy";
    String BANK_CARD_INDEX = "card/index";
    String BUSINESS_LICENSE = "share/license";
    String CAR_ADD_NUMBER = "cart/add_number";
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    String CAR_AND_COMBINE = "merge_cart/combine";
    String CAR_COUPON_LIST = "cart/coupon_list";
    String CAR_DELETE_NUMBER = "cart/delete";
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    String CAR_MOVE_COLLECT = "cart/collect";
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    String DELETE_ORDER = "order/destroyOrder";
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    String EDIT_CAR_GOOD_ATTR = "cart/update";
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    String HOME_INDEX = "index/index";
    String MEMBER_CARD = "rank/card";
    String NEARBY_STORE = "store/nearby_list";
    String QUERY_SERVICE_INFO = "applet_my/ry_service";
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    String SECURITY = "setting/safety";
    String SETTING_FEEDBACK = "setting/feedback";
    String SETTING_HELP_CENTER = "setting/help_center";

}
