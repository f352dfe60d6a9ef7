/*
 * Accepts a JSON body carrying a Base64 image and decodes it. The bytes go to
 * AttachmentServiceImpl.store under uploadDir with a "function" label and a .jpg suffix, and
 * whatever store returns is wrapped as a success.
 */
package com.obneria.nkber.operation.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.FunctionService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.ImgStream;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FunctionServiceImpl implements FunctionService {
    private final ObjectMapper objectMapper;
    private final String uploadDir;

    /**
     * uploadDir is bound from the nkber.upload.dir property. Spring cannot resolve the
     * placeholder, and so cannot create the bean, when that property is missing.
     */
    public FunctionServiceImpl(ObjectMapper objectMapper, @Value("${nkber.upload.dir}") String uploadDir) {
        this.objectMapper = objectMapper;
        this.uploadDir = uploadDir;
    }

    @Override
    public Result fileUpload(String data) {
        ImgStream img;
        try {
            img = objectMapper.readValue(data, ImgStream.class);
        } catch (JsonProcessingException e) {
            // Malformed JSON gives the PARAMETER_ERROR failure rather than an exception.
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
        // line-wrapped image data still decodes.
        byte[] picture = Base64.getMimeDecoder().decode(img.getImgStream());
        return Result.createSuccess(AttachmentServiceImpl.store(uploadDir, "function", new ByteArrayInputStream(picture), ".jpg"));
    }
}
