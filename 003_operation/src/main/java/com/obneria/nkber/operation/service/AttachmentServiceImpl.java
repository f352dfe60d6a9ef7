package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.AttachmentService;
import com.obneria.nkber.operation.model.dto.AttachmentDTO;

import java.util.List;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.springframework.stereotype.Service;

@Service
public class AttachmentServiceImpl implements AttachmentService {
    @Override
    public Result<AttachmentDTO> uploadAttachment(Attachment attachment) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<AttachmentDTO>> uploadAttachmentList(List<Attachment> attachments) {
        throw new UnsupportedOperationException();
    }
}
