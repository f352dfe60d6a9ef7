package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.ContentService;
import com.obneria.nkber.operation.model.bo.AddSubDetailRequest;
import com.obneria.nkber.operation.model.bo.ContentListResponse;
import com.obneria.nkber.operation.model.bo.ContentResponse;
import com.obneria.nkber.operation.model.dto.ContentDTO;
import com.obneria.nkber.operation.model.query.ContentQry;

import org.springframework.stereotype.Service;

@Service
public class ContentServiceImpl implements ContentService {
    @Override
    public Result<Boolean> addContent(String authorization, ContentDTO content) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> updateContent(String authorization, ContentDTO content) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> deleteContent(String authorization, Long contentId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> addSubDetailContent(String authorization, AddSubDetailRequest subDetails) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<ContentListResponse> findList(String authorization, ContentQry query) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<ContentResponse> getContentById(String authorization, Long contentId) {
        throw new UnsupportedOperationException();
    }
}
