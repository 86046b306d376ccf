/*
 * Holds the server endpoint addresses as string constants, each made by joining one of two base
 * addresses with a relative path. Most constants build on URL_DOMAIN, which is the same string as
 * SERVICE_URL. Push and chat group endpoints build on URL_CHAT_DOMAIN, which uses a different
 * port. The file upload address stands alone. Both bases end in a slash, so every path is written
 * without a leading one. All values are compile-time constants, so Java inlines them into the
 * classes that read them, and those classes must be recompiled after a base changes.
 */
package com.welvorio.xq.ui.waibao.asynchttp;

/**
 * @描述：URL的类
 */
public class APIUrls {

	// ================================ 请注意顺序 =============================

	// 主域
	public static final String URL_MAIN = "https://203.0.113.40";

	// 服务域
	public static final String SERVICE_URL = "https://203.0.113.40:20030/";

	// 对外服务统一域名
	public final static String URL_DOMAIN = SERVICE_URL;

	// 聊天的域名
	public final static String URL_CHAT_DOMAIN = "https://203.0.113.40:20040/";


	/**
	 * Absolute address that uses neither base, so changing URL_DOMAIN or URL_CHAT_DOMAIN leaves it
	 * unchanged.
	 */
	public final static String URL_UPLOAD_FILES = "https://files.example/storage/handle";
	/**
	 * Example: URL_DOMAIN + "user/verifyCode" gives the service base followed directly by
	 * user/verifyCode, because the base already ends in a slash; a path starting with a slash
	 * would produce a double slash.
	 */
	public static final String URL_POST_USER_VERIFY_CODE = URL_DOMAIN + "user/verifyCode";

	public static final String URL_POST_USER_PHONE_REGISTER = URL_DOMAIN + "user/register";

	public static final String URL_POST_USER_WEIXIN_REGISTER = URL_DOMAIN + "user/loginByWeixin";

	public static final String URL_POST_USER_UPDATE_USERINFO = URL_DOMAIN + "user/updateUserInfo";

	public static final String URL_POST_USER_LOGIN_PHONE = URL_DOMAIN + "user/loginByPassword";

	public static final String URL_POST_USER_FORGOT_PASSWORD = URL_DOMAIN + "user/forgotPassword";

	public static final String URL_POST_USER_LOAD_OTHER_USERINFO = URL_DOMAIN + "user/loadOtherUserInfo";

	public static final String URL_POST_PLUGINS_LIST_HOME = URL_DOMAIN + "plugins/getPluginsListByHome";

	public static final String URL_POST_NOTICE_SYSTEM_NOTICEPAGER = URL_DOMAIN + "notice/systemNoticePager";

	public static final String URL_POST_NOTICE_ALIANCE_NOTICEPAGER = URL_DOMAIN + "notice/allianceNoticePager";

	public static final String URL_POST_NOTICE_APPLY_NOTICEPAGER = URL_DOMAIN + "notice/applyNoticePager";

	public static final String URL_POST_USER_CHECK_PAYPWD = URL_DOMAIN + "user/checkPayPassword";

	public static final String URL_POST_USER_LOAD_USERINFO = URL_DOMAIN + "user/loadUserInfo";

	public static final String URL_POST_USER_UPDATE_PAYPWD = URL_DOMAIN + "user/updatePayPasswordByPassword";

	public static final String URL_POST_USER_UPDATE_USERNUM = URL_DOMAIN + "user/updateUserNum";

	public static final String URL_POST_REDENVELOPE_GET = URL_DOMAIN + "redEnvelope/getRedEnvelope";

	public static final String URL_POST_LOAD_REDENVELOPE = URL_DOMAIN + "redEnvelope/loadRedEnvelope";

	public static final String URL_POST_USER_LIST = URL_DOMAIN + "user/getSimpleUserList";

	public static final String URL_POST_USER_CREATE_AUTHCODE = URL_DOMAIN + "user/createAuthCode";

	public static final String URL_POST_PLUGINSINFO = URL_DOMAIN + "plugins/getPluginsInfo";

	/**
	 * The path is user/register, so this constant evaluates to the same string as
	 * URL_POST_USER_PHONE_REGISTER.
	 */
	public static final String URL_POST_TEMPLATE_INFO = URL_DOMAIN + "user/register";

	public static final String URL_POST_NEW_VERSION = URL_DOMAIN + "version/getNewVersionList";

	/**
	 * From here the push and chat endpoints switch to URL_CHAT_DOMAIN, so they reach a different
	 * port from the user, notice and plugin endpoints above.
	 */
	public final static String URL_POST_PUSH_PUSH = URL_CHAT_DOMAIN + "push/push";

	public final static String URL_POST_PUSH_BATCHPUSH= URL_CHAT_DOMAIN + "push/batchPush";

	public final static String URL_POST_CHAT_PUBLISH_NOTIFY = URL_CHAT_DOMAIN + "chat/publishNotify";

	public final static String URL_POST_CHAT_JSON_CHATGROUP = URL_CHAT_DOMAIN + "chat/myJoinChatGroup";

	public final static String URL_POST_CHAT_LOAD_CHATGROUP_INFO = URL_CHAT_DOMAIN + "chat/loadChatGroupInfo";

	public final static String URL_POST_CHAT_UPDATE_GROUP = URL_CHAT_DOMAIN + "chat/updateChatGroup";


	public final static String URL_POST_CHAT_CTRATE_CHATGROUP = URL_CHAT_DOMAIN + "chat/createChatGroup";

	public final static String URL_POST_CHAT_JOIN_CHATGROUP = URL_CHAT_DOMAIN + "chat/joinChatGroup";

	public final static String URL_POST_CHAT_EXIT_GROUP = URL_CHAT_DOMAIN + "chat/exitGroup";

	public final static String URL_POST_CHAT_GETCHAT_GROUPLIST = URL_CHAT_DOMAIN + "chat/getChatGroupList";

	public final static String URL_POST_CHAT_GETALLUSER = URL_CHAT_DOMAIN + "chat/getAllUser";

	public final static String URL_POST_CHAT_EXIT_USER_LIST = URL_CHAT_DOMAIN + "chat/exitUserList";

	/**
	 * The notice endpoints return to URL_DOMAIN even though they sit among the chat group
	 * constants.
	 */
	public final static String URL_POST_NOTICE_FRIENDS_NOTICEPAGER = URL_DOMAIN + "notice/friendsNoticePager";

	public final static String URL_POST_NOTICE_GROUP_NOTICEPAGER = URL_DOMAIN + "notice/applayChatGroupPager";

	public final static String URL_POST_NOTICE_AGREE_NOTICE = URL_DOMAIN + "notice/agreeNotice";
	public final static String URL_POST_NOTICE_DISAGREE_NOTICE = URL_DOMAIN + "notice/disagreeNotice";

	/**
	 * The room endpoints, including the alliance variant and the lookup by group id, all build on
	 * URL_DOMAIN.
	 */
	public final static String URL_POST_ROOM_CREATE_ROOM = URL_DOMAIN + "room/createRoom";

	public final static String URL_POST_ROOM_CREATE_ROOM_ALLIANCE = URL_DOMAIN + "room/createRoomByAlliance";

	/**
	 * 根据群id获取所有房间
	 */
	public final static String URL_POST_ROOM_LIST_BYCGID = URL_DOMAIN + "room/getRoomListByCgid";

	public final static String URL_POST_ROOM_APPLY_DAIRU = URL_DOMAIN + "room/applyDairu";
	public final static String URL_POST_ROOM_APPLY_JIESUAN = URL_DOMAIN + "room/applyJiesuan";
	// 首页获取用户有关的房间
	public final static String URL_POST_ROOM_GET_ROOMBYHOME = URL_DOMAIN + "room/getRoomByHome";

	/**
	 * The six alliance constants share the aliance/ path prefix; the path text is sent exactly as
	 * written, whatever the constant name spells.
	 */
	public static final String URL_POST_ALIANCE_ADD_ALIANCE = URL_DOMAIN + "aliance/addAliance";
	public static final String URL_POST_ALIANCE_GETMT_ALIANCE = URL_DOMAIN + "aliance/getMyAliance";
	public static final String URL_POST_ALIANCE_EXIT_ALIANCE = URL_DOMAIN + "aliance/exitAliance";
	public static final String URL_POST_ALIANCE_JION_ALIANCE = URL_DOMAIN + "aliance/jionAliance";
	public static final String URL_POST_ALIANCE_GETALLIANCE_CHATGROUPID = URL_DOMAIN + "aliance/getChatGroupByAllianceId";
	public static final String URL_POST_ALIANCE_GETALLIANCE_GROUPID = URL_DOMAIN + "aliance/getAllianceByGroupId";

	public static final String URL_POST_FRIENDS_ADD_FRIENDS = URL_DOMAIN + "friends/addFriends";

	public static final String URL_POST_FRIENDS_GET_BLOCKLIST = URL_DOMAIN + "friends/getBlockList";

	public static final String URL_POST_FRIENDS_GET_FRIENDSLIST = URL_DOMAIN + "friends/getFriendsList";

	public static final String URL_POST_FRIENDS_BLOCK_FRIENDS = URL_DOMAIN + "friends/blockFriends";

	public static final String URL_POST_FRIENDS_REMARK_FRIENDS = URL_DOMAIN + "friends/remarkFriends";

	public static final String URL_POST_FRIENDS_AGREE_FRIENDS = URL_DOMAIN + "friends/agreeFriends";

	public static final String URL_POST_FRIENDS_RESTORE_FRIENDS = URL_DOMAIN + "friends/restoreFriends";

	public static final String URL_POST_FRIENDS_SEARCH_FRIENDS = URL_DOMAIN + "friends/searchFriends";

	public static final String URL_POST_FRIENDS_DEL_FRIENDS = URL_DOMAIN + "friends/delFriends";

	public static final String URL_POST_CHARGE_CHARGER_LIST = URL_DOMAIN + "charge/getChargerList";

	/**
	 * These two chat group settings use URL_CHAT_DOMAIN, unlike the friends and charge constants
	 * just above them, which use URL_DOMAIN.
	 */
	public static final String URL_POST_CHAT_CHECK_JOIN = URL_CHAT_DOMAIN + "chat/setCheckJoin";

	public static final String URL_POST_CHAT_APPLYJOIN_CHATGROUP = URL_CHAT_DOMAIN + "chat/applyJoinChatGroup";

	/**
	 * The GET in the name is not enforced here, because this class defines only addresses; this
	 * one builds on the same base as the POST constants.
	 */
	public final static String URL_GET_AREA_GET_ALLAREA_LISET = URL_DOMAIN + "area/getAllAreaList";

	public final static String URL_POST_RECORD_RECORDPAGER = URL_DOMAIN + "record/getRecordPager";

	/**
	 * Sending an envelope goes to URL_DOMAIN, like the get and load envelope endpoints.
	 */
	public final static String URL_POST_SEND_ENVELOPE = URL_DOMAIN + "redEnvelope/sendEnvelope";

}
