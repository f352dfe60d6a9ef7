/*
 * Forwards user lookups and chat-message queries to XgjjClient and wraps each answer in a success
 * Result. The two user lookups share user, which turns an answer with no data into the ACCOUNT_NO
 * failure. The message and contact calls differ only in the arguments they pass: "", "user" or
 * "broker" in the third position, and paging only for getMsg.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.MsgService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.msg.response.Contact;
import com.obneria.nkber.operation.model.vo.msg.UserResultEntity;

import org.springframework.stereotype.Service;

@Service
public class MsgServiceImpl implements MsgService {
    private final XgjjClient xgjjClient;

    public MsgServiceImpl(XgjjClient xgjjClient) {
        this.xgjjClient = xgjjClient;
    }

    @Override
    public Result getUserByUk(String userToken) {
        return user(xgjjClient.getUserByUk(userToken));
    }

    @Override
    public Result getUserByLoginName(String loginName) {
        return user(xgjjClient.getUserByLoginName(loginName));
    }

    @Override
    public Result getMsg(String ticket, String userLoginName, String brokerLoginName, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        // This is the one message call that passes "" in the third argument and forwards the
        // paging values.
        return Result.createSuccess(xgjjClient.getMessages(userLoginName, brokerLoginName, "", startTime, endTime, pageIndex, pageSize));
    }

    @Override
    public Result getFromUserMsgList(String ticket, String loginName, String startTime, String endTime) {
        // Both contact methods call getContacts. The user variant hands the list to Contact's
        // constructor, and the broker variant sets it through setUserList.
        return Result.createSuccess(new Contact(xgjjClient.getContacts(loginName, "user", startTime, endTime)));
    }

    @Override
    public Result getFromBrokerList(String ticket, String loginName, String startTime, String endTime) {
        Contact contact = new Contact();
        contact.setUserList(xgjjClient.getContacts(loginName, "broker", startTime, endTime));
        return Result.createSuccess(contact);
    }

    @Override
    public Result getFromUserMsg(String userLoginName, String brokerLoginName, String startTime, String endTime) {
        // Paging is passed as null, so no page or size is sent to the client.
        return Result.createSuccess(xgjjClient.getMessages(userLoginName, brokerLoginName, "user", startTime, endTime, null, null));
    }

    @Override
    public Result getFromBrokerMsg(String userLoginName, String brokerLoginName, String startTime, String endTime) {
        return Result.createSuccess(xgjjClient.getMessages(userLoginName, brokerLoginName, "broker", startTime, endTime, null, null));
    }

    private static Result user(UserResultEntity user) {
        // An answer whose data is null is reported as the ACCOUNT_NO failure rather than as a
        // success holding null.
        if (user.getData() == null) {
            return AccountServiceImpl.fail(ConfigError.ACCOUNT_NO);
        }
        return Result.createSuccess(user.getData());
    }
}
