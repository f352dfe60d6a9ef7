/*
 * Authenticates back-office accounts against the account table. An account is locked after a
 * configured number of consecutive wrong passwords, and a successful login issues a fresh random
 * access token. checkLogin reads the account and its row in account_attempt_info via attemptInfo,
 * then records every outcome with saveAttempt. matches and bcrypt decide how the stored hash is
 * compared and whether it is rewritten as bcrypt. logout clears the token that
 * AccountExportImpl.checkAuth looks up, and the static fail helper is shared with AppServiceImpl.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.AccountService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.account.AccountAttemptInfo;
import com.obneria.nkber.operation.model.vo.account.AccountResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
public class AccountServiceImpl implements AccountService {
    /**
     * Static and package-visible, so every instance shares one encoder. Its encode output starts
     * with $2a$, which bcrypt() recognizes.
     */
    static final BCryptPasswordEncoder PASSWORDS = new BCryptPasswordEncoder();

    private final JdbcTemplate jdbcTemplate;
    private final int maxAttempts;
    private final long lockMillis;
    private final XgjjClient xgjjClient;

    public AccountServiceImpl(JdbcTemplate jdbcTemplate, @Value("${nkber.operation.login.max-attempts}") int maxAttempts,
                              @Value("${nkber.operation.login.lock-minutes}") long lockMinutes, XgjjClient xgjjClient) {
        this.jdbcTemplate = jdbcTemplate;
        this.maxAttempts = maxAttempts;
        // Converted once to milliseconds in long arithmetic. For example, 30 minutes gives
        // 1,800,000 ms, the span compared against attempt_time.
        this.lockMillis = lockMinutes * 60_000;
        this.xgjjClient = xgjjClient;
    }

    @Override
    public Result checkLogin(String loginName, String loginPwd) {
        // If several rows share the login name, only the first returned is used.
        List<AccountResponse> accounts = jdbcTemplate.query("SELECT * FROM account WHERE login_name = ?",
                new BeanPropertyRowMapper<>(AccountResponse.class), loginName);
        if (accounts.isEmpty()) {
            return fail(ConfigError.ACCOUNT_NO);
        }
        AccountResponse account = accounts.get(0);
        AccountAttemptInfo info = attemptInfo(account.getAccountId());
        // A lock blocks login only while attempt_time plus lockMillis lies in the future. Once
        // that window passes, the flow continues as if unlocked.
        boolean locked = info != null && info.getIsLocked() == 1;
        if (locked && info.getAttemptTime().getTime() + lockMillis > System.currentTimeMillis()) {
            return fail(ConfigError.ACCOUNT_LOCKED);
        }
        if (loginPwd == null || !matches(loginPwd, account.getLoginPwd())) {
            // The count restarts at 1 when there is no attempt row or the last row was locked,
            // which can only be an expired lock here. Otherwise it continues. With maxAttempts 5
            // and a stored count of 4, this failure makes 5: the row is saved locked,
            // ACCOUNT_LOCKED is returned, and the lock window starts now.
            int attempt = info == null || locked ? 1 : info.getAttempt() + 1;
            saveAttempt(account.getAccountId(), attempt >= maxAttempts ? 1 : 0, attempt);
            return fail(attempt >= maxAttempts ? ConfigError.ACCOUNT_LOCKED : ConfigError.ACCOUNT_PWD_ERROR);
        }
        // Success clears both the counter and the lock flag.
        saveAttempt(account.getAccountId(), 0, 0);
        // Each login generates a new token and overwrites the old one. A token from an earlier
        // login then no longer passes checkAuth.
        account.setAccessToken(UUID.randomUUID().toString());
        // A stored bcrypt hash is kept as is. An MD5 value is replaced with a bcrypt hash of the
        // password just verified, so each account migrates on its first successful login.
        jdbcTemplate.update("UPDATE account SET access_token = ?, login_pwd = ? WHERE account_id = ?", account.getAccessToken(),
                bcrypt(account.getLoginPwd()) ? account.getLoginPwd() : PASSWORDS.encode(loginPwd), account.getAccountId());
        return Result.createSuccess(account);
    }

    @Override
    public Result logout(Long accountId) {
        // Returns true only when an account with this id was updated.
        return Result.createSuccess(jdbcTemplate.update("UPDATE account SET access_token = NULL WHERE account_id = ?", accountId) > 0);
    }

    @Override
    public Result getAccountAttemptInfo(Long accountId) {
        // The data is null when the account has no attempt row yet.
        return Result.createSuccess(attemptInfo(accountId));
    }

    @Override
    public Result getCompany(Integer cityId, String keyWord) {
        // Widens the city id to Long, passing null through so the client receives no city filter
        // value.
        return Result.createSuccess(xgjjClient.getCompanies(cityId == null ? null : cityId.longValue(), keyWord));
    }

    private AccountAttemptInfo attemptInfo(Long accountId) {
        List<AccountAttemptInfo> infos = jdbcTemplate.query("SELECT * FROM account_attempt_info WHERE account_id = ?",
                new BeanPropertyRowMapper<>(AccountAttemptInfo.class), accountId);
        // Returns the first row, or null when none exists.
        return infos.isEmpty() ? null : infos.get(0);
    }

    private void saveAttempt(Long accountId, int isLocked, int attempt) {
        // REPLACE INTO overwrites the row that collides on a unique key. Each call restamps
        // attempt_time with the current time, which starts the lock window.
        jdbcTemplate.update("REPLACE INTO account_attempt_info (account_id, is_locked, attempt, attempt_time) VALUES (?, ?, ?, ?)",
                accountId, isLocked, attempt, new Date());
    }

    /**
     * bcrypt, or the unsalted MD5 that accounts added before bcrypt still hold until their next login
     */
    private static boolean matches(String loginPwd, String stored) {
        // Compares the lowercase hex MD5 of the password with the stored bytes using
        // MessageDigest.isEqual. A stored MD5 in uppercase hex therefore never matches.
        return bcrypt(stored) ? PASSWORDS.matches(loginPwd, stored) : MessageDigest.isEqual(
                DigestUtils.md5DigestAsHex(loginPwd.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), stored.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean bcrypt(String stored) {
        // Only the $2a$ prefix is treated as bcrypt. The stored value must be non-null.
        return stored.startsWith("$2a$");
    }

    /**
     * Pairs the code with the message ConfigError maps to it. AppServiceImpl also uses this helper
     * to report a missing account.
     */
    static <T> Result<T> fail(int code) {
        return Result.createUnknowFail(code, ConfigError.getErrorMessageWithCode(code));
    }
}
