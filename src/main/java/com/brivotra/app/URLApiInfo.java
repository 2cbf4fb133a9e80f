/*
 * Holds request endpoints as constants, most built by appending a path and query to one of a few
 * base strings, so editing a base moves every endpoint derived from it. ServerAddress prefixes the
 * index.php and plugin.php endpoints, AppIP prefixes the app actions, and FiveAddress prefixes the
 * endpoints grouped below it; the rest are complete strings of their own. As interface fields, all
 * of these are implicitly public, static and final, even where the modifiers are left out. Each is
 * initialised from literals and other such constants, so each is a compile-time constant. Classes
 * that use them inline the value, and a change here takes effect only after those classes are
 * recompiled. updateLocation, nearPerson and near_ibs_gotye resolve to the same string, so
 * changing the path in one of them alone leaves the others unchanged.
 */
package com.brivotra.app;

public interface URLApiInfo {

	 /**
	  * ServerAddress ends without a slash, so every path appended to it begins with one; keep that
	  * form if the base changes.
	  */
	 public final static String ServerAddress =
	 "http://www.cityportal.example/mocuz/2.2";
	 /**
	  * baseIP holds only a host name, with no scheme or path, unlike the full URLs around it.
	  */
	 public final static String baseIP = "www.cityportal.example";
	 /**
	  * AppIP ends with a slash after act, so the app endpoints below append only an action name,
	  * such as GetAppList.
	  */
	 public final static String AppIP =
	 "http://www.appplatform.example/api_index/index/device/android/version/2.0/mod/app/act/";
	/**
	 * perPage is a shared int constant; no URL in this interface is built from it.
	 */
	public final static int perPage = 20;
	/**
	 * Declared with no modifiers at all, huaiShangWang is still a public static final constant
	 * because it is an interface field.
	 */
	String huaiShangWang = "http://www.tradeportal.example/";

	/**
	 * 天气查询
	 */
	public static String weatherget = "http://www.appplatform.example/weather/index?areacode=";
	/**
	 * reply stops right after mod=, so the module name is left for the caller to append.
	 */
	public static String reply = ServerAddress + "/index.php?mod=";

	/** 微信 **/
	public static String weixin_Zhuce_Url = ServerAddress
			+ "/index.php?mod=wechatlogin";
	/**
	 * weixin_Login_Url and weixin_Zhuce_Url differ only in the mod value appended to
	 * ServerAddress.
	 */
	public static String weixin_Login_Url = ServerAddress
			+ "/index.php?mod=wechatcheck";

	/** qq登录 **/
	public static String qqWebClient = ServerAddress
			+ "/index.php?mod=connect&op=qq_redirect";

	/** 位置上传 **/
	public static String updateLocation = ServerAddress
			+ "/index.php?mod=lbs_gotye";

	/** 发布评论 **/
	public static String sendPost = ServerAddress + "/index.php?mod=post";
	/** 新鲜事 **/
	public static String newthread = ServerAddress + "/index.php?mod=newthread";
	/** 新闻列表 **/
	public static String getnewscat = ServerAddress
			+ "/index.php?mod=getnewscat";
	/** 图文列表 **/
	public static String getsharecat = ServerAddress
			+ "/index.php?mod=getsharecat";

	/** 每日签到 **/
	public static String qiandao_sign = ServerAddress
			+ "/index.php?mod=qiandao_sign&ishtml=1";
	/**
	 * checkReg follows the same ServerAddress plus index.php?mod= pattern. qiandao_sign above also
	 * carries ishtml=1 in its query.
	 */
	public static String checkReg = ServerAddress + "/index.php?mod=checkreg";
	/** qq登录注册url **/
	public static String qq_Login_Url = ServerAddress
			+ "/index.php?mod=member_internet";
	/** 货代宝登录 **/
	public static String haodaibao = ServerAddress
			+ "/index.php?mod=haodaibao&action=login";

	/** 积分兑换 **/
	public static String jifenPresent = ServerAddress
			+ "/plugin.php?id=mocuz_app_exchange:goods&act=list";
	/**
	 * sendFang, like official_huodong and hotHuoDongUrl, is a standalone URL and is not built from
	 * ServerAddress or AppIP.
	 */
	public static String sendFang = "http://listings.estate.example/article/mocuz/index.php?m=api&a=getarticlelist";
	/** 官方活动列表 **/
	public static String official_huodong = "http://www.appplatform.example/activity_api/get_activity_list";
	/** 获取黑名单 **/
	public static String near_black_Url = ServerAddress
			+ "/index.php?mod=blacklist";
	/** 加入黑名单 **/
	public static String near_beblack_Url = ServerAddress
			+ "/index.php?mod=blackfriend";
	/**
	 * 周边的人接口
	 */

	public static String nearPerson = ServerAddress
			+ "/index.php?mod=lbs_gotye";
	/**
	 * 热门活动
	 */

	public static String hotHuoDongUrl = "http://www.appplatform.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";

	/** 获取好友列表 **/
	public static String near_getFriend_Url = ServerAddress
			+ "/index.php?mod=space";

	/** ibs_gotye **/
	public static String near_ibs_gotye = ServerAddress
			+ "/index.php?mod=lbs_gotye";

	/** wshinfo **/
	public static String near_wshinfo = ServerAddress
			+ "/index.php?mod=spacecp";
	/** 发帖顶 踩 **/
	public static String praisethread = ServerAddress
			+ "/index.php?mod=praisethread";
	
	/**
	 * 推送
	 */
	public static String push_message=ServerAddress+"/index.php?mod=push_message";

	/************************************ 各个应用的URL ******************************************/
	/** 游戏首页URL */
	public static String GameIndex_URL = AppIP + "GetIndexList";
	/** App分类 */
	public static String GameFenLei_URL = AppIP + "GetAppCategoryList";
	/** App列表 */
	public static String NewArrivals_URL = AppIP + "GetAppList";
	/** App详情 */
	public static String GetAppDetial_URL = AppIP + "GetAppInfo";
	/** App评论列表 */
	public static String GetPinLin_URL = AppIP + "GetAppCommentList";
	/** 发表App评论 */
	public static String GetPinLin_Send_URL = AppIP + "AddAppComment";
	/** 专题列表 */
	public static String GetZHuanTiList = AppIP + "GetAppTopicList";
	/** 专题详情 */
	public static String GetZHuanTiInfo = AppIP + "GetAppTopicInfo";

	/**********************************
	 * 5戒卡
	 *************************************/

	/** 首页信息接口 **/
	public static String FiveAddress = "https://www.cityportal.example/mocuz/card/index.php?";
	public static String ServerAddress_Base = "http://www.cityportal.example/mocuz";
	/**
	 * Each endpoint in this group is FiveAddress followed directly by an /api or /shopadmin path.
	 * From SHOP_INFO on, final is written out, which changes nothing in an interface.
	 */
	public static String FiveListInfo_URL = FiveAddress + "/api/shop/detail";
	public static String FiveMainInfo_URL = FiveAddress + "/api/index";
	/** 充值记录 **/
	public static String CARD_BUY = FiveAddress + "/api/user/buy_record";
	/** 购卡记录接口 **/
	public static String CARD_BUYCARD = FiveAddress + "/api/user/card_record";

	/** 开通 **/
	public static String Five_OPEN = FiveAddress + "/api/user/cardcreate";

	/** 开通二级分类列表 **/
	public static String Five_HLEVEL = FiveAddress + "/api/shop/get_level2_list";
	/** 获取县市区接口 **/
	public static String Five_GETLIST = FiveAddress + "/api/shop/get_list";
	/** 身份证相关信息 **/
	public static String Five_CARDINFO = FiveAddress + "/api/card/info";
	/**************** 商户版 ****************************/
	/** 登录 **/
	public static String Five_LOGIN = FiveAddress + "/shopadmin/index/login";
	/** 商户信息 **/
	public final static String SHOP_INFO = FiveAddress
			+ "/shopadmin/index/info";
	/** 消费记录 **/
	public final static String SHOP_RECORD = FiveAddress
			+ "/shopadmin/index/record";
	/** 生成条形码 **/
	public final static String SHOP_GETORDER = FiveAddress
			+ "/api/user/createOrder";
	/** 订单支付 **/
	public final static String SHOP_PAY = FiveAddress + "/api/user/pay";


	/** 点赞 **/
	public final static String SHOP_PRAISE = FiveAddress + "/api/shop/praise";
	/** 修改密码 **/
	public final static String SHOP_EDPWD = FiveAddress
			+ "/shopadmin/index/password";

	/** 验证码接口 **/
	public final static String SHOP_ACTCODE = FiveAddress + "/api/user/code";

	/** 订单列表 **/
	public final static String SHOP_CASTINFO = FiveAddress
			+ "/shopadmin/index/orderlist";

}
