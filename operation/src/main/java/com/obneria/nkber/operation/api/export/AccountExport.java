package com.obneria.nkber.operation.api.export;

/**
 * 用户服务
 *
 */
public interface AccountExport {
    /**
     * 判断是否登录
     *
     * @param token The token in request
     */
    boolean checkAuth(String token);

}
