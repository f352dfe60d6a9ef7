package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.PicService;

import java.io.InputStream;
import java.util.List;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.springframework.stereotype.Service;

@Service
public class PicServiceImpl implements PicService {
    @Override
    public Result<String> upload(InputStream file, List<Attachment> attachments) {
        throw new UnsupportedOperationException();
    }
}
