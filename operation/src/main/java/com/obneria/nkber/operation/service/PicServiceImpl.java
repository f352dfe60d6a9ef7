/*
 * Stores an uploaded picture through AttachmentServiceImpl.store under the configured upload
 * directory in the pic category, and returns what store returns. The file name comes from the
 * multipart part whose field name is file.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.PicService;

import java.io.InputStream;
import java.util.List;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PicServiceImpl implements PicService {
    private final String uploadDir;

    public PicServiceImpl(@Value("${nkber.upload.dir}") String uploadDir) {
        this.uploadDir = uploadDir;
    }

    @Override
    public Result<String> upload(InputStream file, List<Attachment> attachments) {
        // With no part named file the name is null and store receives null; with several such
        // parts the first one wins.
        String name = attachments.stream().filter(attachment -> "file".equals(attachment.getContentDisposition().getParameter("name")))
                .map(attachment -> attachment.getContentDisposition().getFilename()).findFirst().orElse(null);
        return Result.createSuccess(AttachmentServiceImpl.store(uploadDir, "pic", file, name));
    }
}
