/*
 * Gives operation-server tests their shared helpers. It seeds a console account straight into the
 * account table, signs in through v1/checkLogin to get an access token, and sends form, JSON and
 * GET requests under /services/operation/ with that token as the Authorization header. Each
 * request helper returns the server's Result, and data and list cast its payload to a map or a
 * list.
 */
package com.obneria.nkber.operation;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Calls to the operation server: form and JSON posts and gets, with or without a console token.
 */
abstract class OperationTestBase extends AppTestBase {
    @Autowired
    protected JdbcTemplate jdbcTemplate;

    /** A console account with the password pw, as v1/other/addAccount stores it. */
    protected String newAccount() {
        // The random UUID suffix gives every call a new login name, so repeated calls add separate
        // accounts.
        String name = "op-" + UUID.randomUUID();
        jdbcTemplate.update("INSERT INTO account (login_name, login_pwd) VALUES (?, ?)", name, new BCryptPasswordEncoder().encode("pw"));
        return name;
    }

    /**
     * Makes a new account on each call and returns the accessToken from the login Result's data
     * map; no token is sent because signing in needs none.
     */
    protected String signIn() {
        return (String) data(post("v1/checkLogin", null, "loginName", newAccount(), "loginPwd", "pw")).get("accessToken");
    }

    /**
     * The form arguments are read as alternating name, value pairs and need an even count; values
     * go through String.valueOf, so numbers become text and null becomes "null".
     */
    protected Result post(String path, String token, Object... form) {
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        for (int i = 0; i < form.length; i += 2) {
            body.add((String) form[i], String.valueOf(form[i + 1]));
        }
        // With no pairs the body is null, so the request carries headers only instead of an empty
        // form.
        return rest.postForObject("/services/operation/" + path, new HttpEntity<>(body.isEmpty() ? null : body, headers(token)), Result.class);
    }

    protected Result postJson(String path, String token, Object body) {
        HttpHeaders headers = headers(token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject("/services/operation/" + path, new HttpEntity<>(body, headers), Result.class);
    }

    protected Result get(String path, String token) {
        // exchange is used because getForObject could not carry the Authorization header on a GET.
        return rest.exchange("/services/operation/" + path, HttpMethod.GET, new HttpEntity<>(headers(token)), Result.class).getBody();
    }

    private static HttpHeaders headers(String token) {
        HttpHeaders headers = new HttpHeaders();
        // A null token sends no Authorization header, which is the unauthenticated case.
        if (token != null) {
            headers.set("Authorization", token);
        }
        return headers;
    }

    /**
     * An unchecked cast: a payload that is not a map fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> data(Result result) {
        return (Map<String, Object>) result.getData();
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> list(Result result) {
        return (List<T>) result.getData();
    }
}
