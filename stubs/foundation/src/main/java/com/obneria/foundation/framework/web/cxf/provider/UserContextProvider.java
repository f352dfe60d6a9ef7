/*
 * Stand-in for the maker's framework class: hands the user that AuthenticatedFilter found to @Context User.
 */
package com.obneria.foundation.framework.web.cxf.provider;

import com.obneria.foundation.framework.model.biz.User;

import org.apache.cxf.jaxrs.ext.ContextProvider;
import org.apache.cxf.jaxrs.impl.PropertyHolderFactory;
import org.apache.cxf.message.Message;
import org.springframework.stereotype.Component;

@Component
public class UserContextProvider implements ContextProvider<User> {
    @Override
    public User createContext(Message message) {
        return (User) PropertyHolderFactory.getPropertyHolder(message).getProperty(User.class.getName());
    }
}
