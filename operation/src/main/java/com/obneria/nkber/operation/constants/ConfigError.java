/*
 * Maps each numeric error code to the Chinese message shown for it. The codes are public int
 * constants, grouped by leading digits per business area (accounts 100xx, house listings 101xx,
 * matching and deals 11xxx, deductions 20xxx and so on). A static initializer fills a private map
 * with one message per code when the class loads. Callers put a constant in a response and pass
 * the same value to getErrorMessageWithCode to get its text. A code with no map entry yields an
 * empty string.
 */
package com.obneria.nkber.operation.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误信息常量
 */
public class ConfigError {

    /*********************************************
     ***********  common error code ***************
     *********************************************/

    //账号相关(1开头）
    public static final int ACCOUNT_NO = 10000;//账号不存在
    public static final int ACCOUNT_NO_EMCOUNT = 10001;//账号缺失环信账号信息
    public static final int ACCOUNT_NO_EMPASSWORD = 10002;//账号缺失环信密码
    public static final int ACCOUNT_UPDATE =  10003;//账号更新信息失败
    public static final int PARAMETER_ERROR = 10004;//缺失参数
    public static final int SERVER_ERROR = 10005;//服务端错误
    public static final int INVOCATION_ERROR = 10006;//接口调用错误
    public static final int ACCOUNT_PWD_ERROR = 10007;//密码错误
    public static final int ACCOUNT_LOCKED = 10008;//账号已锁定

    //房源列表相关(101开头）
    public static final int HOUSE_RECOMMEND_NO = 10100;//没有找到推荐房源信息
    public static final int HOUSE_RECOMMEND_DELETE_FAIL = 10101;//推荐房源操作失败
    public static final int HOUSE_RECOMMEND_LIKE_FAIL = 10102;//推荐房源操作失败
    public static final int HOUSE_NEW_FAIL = 10103;//没有找到对应新房信息
    public static final int HOUSE_SECONDHAND_FAIL = 10104;//没有找到对应二手房信息


    //匹配相关(11开头）
    public static final int MATCH_UPDATE_FAIL = 11000;//更新匹配信息失败
    public static final int MATCH_UN_MATCH = 11100;//未匹配到经纪人
    public static final int MATCH_CANCEL_FAIL = 11101;//取消匹配经纪人失败
    public static final int MATCH_DELETE_FAIL = 11102;//删除匹配经纪人失败
    public static final int MATCH_INFO_FAIL = 11103;//没有找到相关的匹配信息
    public static final int MATCH_INFO_FAIL_HAS_MATCH = 11104;//已经匹配到经纪人啦
    public static final int MATCH_SERVICE_FAIL = 11105;//经纪人匹配服务出错

    //小号扫码相关(11开头）
    public static final int CALL_PARAM_FAIL = 11300; //获取小号传参错误
    //成交扫码前，为用户存偏好保存失败，参数报错
    public static final int PREFERENCE_PARAM_FAIL = 11400;

    //成交相关(11开头）
    public static final int MATCH_DISMISSAL_FAIL = 11200;//解聘经纪人失败
    public static final int MATCH_ENGAGE_UPDATE_FAIL = 11201;//更新状态失败
    public static final int MATCH_ENGAGE_GET_FAIL = 11202;//获取经纪人聘用状态失败
    public static final int MATCH_DISCHARGE_FAIL = 11203;//与经纪人解约失败
    public static final int MATCH_ONLY_ONE = 11204;//只能绑定一个经纪人


    //接口调用不明确相关
    public static final int CONSUMER_FINANCE_APPLY_FAIL = 12001;//消费金融申请错误


    //扣款相关
    public static final int APPLY_DEDUCT_LOCAL_FAIL = 20000;//申请扣款插入数据库失败
    public static final int APPLY_DEDUCT_PAF_FAIL = 20001;//该用户已发起转成交

    //认筹宝相关
    public static final int NO_AUTHORITY_TO_VISIT_RCB_PRODUCT = 30000;//没有权限查看认筹宝产品

    /**
     * Keyed by the code constants above, so every code must be unique: a second put with the same
     * key would silently replace the earlier message. It is written only in the static block
     * below, and class initialization completes before any other thread can call the lookup, so
     * readers see the full map.
     */
    private static final Map<Integer, String> errorMap = new HashMap<>();

    static {
        // A new code needs both a constant above and a put here, otherwise the lookup returns an
        // empty string for it.
        errorMap.put(ACCOUNT_NO, "未找到相关账号");
        errorMap.put(ACCOUNT_NO_EMCOUNT, "账号缺失环信账号信息");
        errorMap.put(ACCOUNT_NO_EMPASSWORD, "账号缺失环信密码");
        errorMap.put(ACCOUNT_UPDATE, "账号更新信息失败");
        errorMap.put(PARAMETER_ERROR, "参数错误");
        errorMap.put(SERVER_ERROR, "服务端错误");
        errorMap.put(INVOCATION_ERROR, "接口调用错误");
        errorMap.put(ACCOUNT_PWD_ERROR, "密码错误");
        errorMap.put(ACCOUNT_LOCKED, "登录失败次数过多,账号已锁定");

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

        // Placement within the block has no effect, since a HashMap keeps no insertion order.
        errorMap.put(MATCH_ONLY_ONE,"抱歉！平台支持一对一专业服务，当前已有管家为您服务，如果您要通过扫码匹配其他管家，您需要先更换管家，再扫码。");
        errorMap.put(MATCH_DISMISSAL_FAIL, "解聘经纪人失败");
        errorMap.put(MATCH_ENGAGE_UPDATE_FAIL, "更新聘用状态失败");
        errorMap.put(MATCH_ENGAGE_GET_FAIL, "获取经纪人聘用状态失败");
        errorMap.put(MATCH_DISCHARGE_FAIL, "与经纪人解约失败");

        errorMap.put(CALL_PARAM_FAIL,"获取小号传参错误");
        errorMap.put(PREFERENCE_PARAM_FAIL, "偏好保存失败，参数错误");

        errorMap.put(CONSUMER_FINANCE_APPLY_FAIL,"消费金融申请错误");

        errorMap.put(APPLY_DEDUCT_LOCAL_FAIL,"申请扣款插入数据库失败");
        errorMap.put(APPLY_DEDUCT_PAF_FAIL,"该用户已发起转成交");

        errorMap.put(NO_AUTHORITY_TO_VISIT_RCB_PRODUCT,"没有权限查看认筹宝产品");
    }

    /**
     * The int is boxed to Integer for the map lookup. For example, 10007 returns the
     * password-error text and an unregistered value such as 99999 returns "".
     */
    public static String getErrorMessageWithCode(int errorCode) {
        String result = errorMap.get(errorCode);
        // A null result only means the code was never registered, and returning "" instead spares
        // callers a null check.
        if (result != null) {
            return result;
        } else {
            return "";
        }
    }

}
