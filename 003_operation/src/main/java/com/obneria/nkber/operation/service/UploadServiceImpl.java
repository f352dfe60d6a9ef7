package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.UploadService;

import javax.servlet.http.HttpServletRequest;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.springframework.stereotype.Service;

@Service
public class UploadServiceImpl implements UploadService {
    @Override
    public Result uploadFile(HttpServletRequest request, Attachment file, Integer type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result uploadExcel(HttpServletRequest request, Integer type) {
        throw new UnsupportedOperationException();
    }
}
