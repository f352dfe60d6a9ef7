/*
 * Stand-in for the sign-in service (/sso): answers the user of a token from its data, nothing for an unknown token.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.foundation.framework.model.biz.User;
import com.obneria.foundation.framework.web.cxf.provider.SsoClient;

public class SsoHost implements SsoClient {
    private final JsonNode users;

    public SsoHost(JsonNode users) {
        this.users = users;
    }

    @Override
    public User getUser(String token) {
        JsonNode user = users.get(token);
        return user == null ? null : new ObjectMapper().convertValue(user, User.class);
    }
}
