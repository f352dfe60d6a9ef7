/*
 * Central table of numeric error codes and their Chinese messages. The public constants give
 * callers stable codes, and the static initializer maps each code to the text that
 * getErrorMessageWithCode returns. Codes are grouped by range: 100xx for account and general
 * errors, 101xx for housing, 110xx to 114xx for matching and the call and preference parameters,
 * and 12001 for consumer finance.
 */
package com.obneria.nkber.enterprise.constants;

import java.util.HashMap;
import java.util.Map;

public class ConfigError {
	public static final int ACCOUNT_NO=10000;
	public static final int ACCOUNT_NO_EMCOUNT=10001;
	public static final int ACCOUNT_NO_EMPASSWORD=10002;
	public static final int ACCOUNT_UPDATE=10003;
	public static final int PARAMETER_ERROR=10004;
	public static final int SERVER_ERROR=10005;
	public static final int INVOCATION_ERROR=10006;
	
	
	
	
	public static final int HOUSE_RECOMMEND_NO=10100;
	public static final int HOUSE_RECOMMEND_DELETE_FAIL=10101;
	public static final int HOUSE_RECOMMEND_LIKE_FAIL=10102;
	public static final int HOUSE_NEW_FAIL=10103;
	public static final int HOUSE_SECONDHAND_FAIL=10104;
	public static final int MATCH_UPDATE_FAIL = 11000;
	public static final int MATCH_UN_MATCH = 11100;
	public static final int MATCH_CANCEL_FAIL = 11101;
	public static final int MATCH_DELETE_FAIL = 11102;
	public static final int MATCH_INFO_FAIL = 11103;
	public static final int MATCH_INFO_FAIL_HAS_MATCH = 11104;
	public static final int MATCH_SERVICE_FAIL = 11105;
	
	public static final int MATCH_DISMISSAL_FAIL = 11200;
	public static final int MATCH_ENGAGE_UPDATE_FAIL = 11201;
	public static final int MATCH_ENGAGE_GET_FAIL = 11202;
	public static final int MATCH_DISCHARGE_FAIL = 11203;
    public static final int MATCH_ONLY_ONE = 11204;
    
    public static final int CONSUMER_FINANCE_APPLY_FAIL = 12001;

	/**
	 * 获取小号的时候传参错误
	 */
	public static final int CALL_PARAM_FAIL = 11300;
	/**
	 * 保存偏好的时候传参错误
	 */
	public static final int PREFERENCE_PARAM_FAIL = 11400;
	
	
	
	
	/**
	 * Filled once in the static block when the class initializes and never written afterwards, so
	 * lookups only read it; a new constant needs its own put here or it resolves to an empty
	 * message.
	 */
	private static final Map<Integer, String> errorMap=new HashMap<Integer, String>();
	static {
		errorMap.put(ACCOUNT_NO, "未找到相关账号");
		errorMap.put(ACCOUNT_NO_EMCOUNT, "账号缺失环信账号信息");
		errorMap.put(ACCOUNT_NO_EMPASSWORD, "账号缺失环信密码");
		errorMap.put(ACCOUNT_UPDATE, "账号更新信息失败");
		errorMap.put(PARAMETER_ERROR, "参数错误");
		errorMap.put(SERVER_ERROR, "服务端错误");
		errorMap.put(INVOCATION_ERROR, "接口调用错误");

		
		errorMap.put(HOUSE_RECOMMEND_NO, "没有找到推荐房源信息");
		errorMap.put(HOUSE_RECOMMEND_DELETE_FAIL, "推荐房源信息删除失败");
		errorMap.put(HOUSE_RECOMMEND_LIKE_FAIL, "房源喜欢状态失败");
		errorMap.put(HOUSE_NEW_FAIL, "没有找到对应的新房信息");
		errorMap.put(HOUSE_SECONDHAND_FAIL, "没有找到对应的二手房信息");

		errorMap.put(MATCH_UPDATE_FAIL, "更新匹配信息失败");
		errorMap.put(MATCH_UN_MATCH, "匹配结束,未匹配到经纪人");
		errorMap.put(MATCH_CANCEL_FAIL, "取消匹配经纪人失败");
		errorMap.put(MATCH_DELETE_FAIL, "删除匹配经纪人失败");
		errorMap.put(MATCH_INFO_FAIL, "没有找到相关的匹配信息");
		errorMap.put(MATCH_INFO_FAIL_HAS_MATCH, "已经匹配到经纪人啦,请稍等");
		errorMap.put(MATCH_SERVICE_FAIL, "经纪人匹配服务出错啦,程序员小哥正在努力修复");

		errorMap.put(MATCH_ONLY_ONE, "抱歉！平台支持一对一专业服务，当前已有管家为您服务，如果您要通过扫码匹配其他管家，您需要先更换管家，再扫码。");
		errorMap.put(MATCH_DISMISSAL_FAIL, "解聘经纪人失败");
		errorMap.put(MATCH_ENGAGE_UPDATE_FAIL, "更新聘用状态失败");
		errorMap.put(MATCH_ENGAGE_GET_FAIL, "获取经纪人聘用状态失败");
		errorMap.put(MATCH_DISCHARGE_FAIL, "与经纪人解约失败");
		errorMap.put(CALL_PARAM_FAIL, "获取小号传参错误");
        errorMap.put(PREFERENCE_PARAM_FAIL, "偏好保存失败，参数错误");
        errorMap.put(CONSUMER_FINANCE_APPLY_FAIL, "消费金融申请错误");

    }
	/**
	 * Returns the registered message or an empty string, never null; for example 11300 yields the
	 * call-parameter message, while an unregistered code such as 3000 from CheckLoginType yields
	 * an empty string.
	 */
	public static String getErrorMessageWithCode(int errorCode) {
		String result = errorMap.get(errorCode);
		if(result!=null){
			return result;
		}else{
			return "";
		}
	}
}
