/*
 * Logs an administrator in by login name. It checks the password against either a bcrypt hash or a
 * plaintext stored value, and on a plaintext match it rewrites the stored value as a bcrypt hash.
 * It shares the ACCOUNTS query and the PASSWORDS encoder with EnterpriseExportImpl.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.rest.account.AccountAction;
import com.obneria.nkber.enterprise.constants.CheckLoginType;
import com.obneria.nkber.enterprise.constants.ConfigError;
import com.obneria.nkber.enterprise.model.vo.account.AdministratorResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AccountActionImpl implements AccountAction {
    private final JdbcTemplate jdbc;

    public AccountActionImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public Result getAdministrator(String loginName, String loginPwd) {
        // A blank name or password is refused before any query is run.
        if (!StringUtils.hasText(loginName) || !StringUtils.hasText(loginPwd)) {
            return Result.createUnknowFail(ConfigError.PARAMETER_ERROR, ConfigError.getErrorMessageWithCode(ConfigError.PARAMETER_ERROR));
        }
        // Uses the shared account query, which adds the company name and code; singleResult throws
        // if the login name matches more than one row.
        AdministratorResponse admin = DataAccessUtils.singleResult(jdbc.query(EnterpriseExportImpl.ACCOUNTS + " WHERE a.login_name = ?",
                new BeanPropertyRowMapper<>(AdministratorResponse.class), loginName));
        if (admin == null) {
            return Result.createUnknowFail(CheckLoginType.ACCOUNT_NOT_FOUND.getTypeValue(), ConfigError.getErrorMessageWithCode(ConfigError.ACCOUNT_NO));
        }
        // 改用 bcrypt 之前存下的明文密码仍可登录, 登录后换成 bcrypt
        boolean bcrypt = admin.getLoginPwd().startsWith("$2a$");
        // A stored value starting with $2a$ is checked with bcrypt; any other value is compared
        // byte for byte as UTF-8 text.
        if (!(bcrypt ? EnterpriseExportImpl.PASSWORDS.matches(loginPwd, admin.getLoginPwd()) : MessageDigest.isEqual(
                loginPwd.getBytes(StandardCharsets.UTF_8), admin.getLoginPwd().getBytes(StandardCharsets.UTF_8)))) {
            return Result.createUnknowFail(CheckLoginType.LOGIN_NAME_OR_PWD_ERROR.getTypeValue(), "登录名或密码错误");
        }
        if (!bcrypt) {
            // Runs only after a correct plaintext password, so the next login takes the bcrypt
            // branch.
            jdbc.update("UPDATE administrator SET login_pwd = ? WHERE admin_id = ?", EnterpriseExportImpl.PASSWORDS.encode(loginPwd), admin.getAdminId());
        }
        // Clears the stored password or hash so that it is not returned in the success Result.
        admin.setLoginPwd(null);
        return Result.createSuccess(admin);
    }
}
