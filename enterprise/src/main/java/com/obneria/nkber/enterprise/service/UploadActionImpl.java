/*
 * Stores an uploaded spreadsheet under a configured root directory, one file per company, and
 * returns the public path to it. A later upload for the same company replaces the earlier file.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.rest.upload.UploadAction;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.servlet.http.HttpServletRequest;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UploadActionImpl implements UploadAction {
    private final String uploadDir;

    public UploadActionImpl(@Value("${nkber.upload.dir}") String uploadDir) {
        this.uploadDir = uploadDir;
    }

    /**
     * The stored file and the returned link share this relative path; company 7 gives
     * enterprise/7.xlsx, and a null id gives enterprise/null.xlsx.
     */
    static String latestUpload(Object companyId) {
        return "enterprise/" + companyId + ".xlsx";
    }

    @Override
    public Result uploadFile(HttpServletRequest request, Attachment attachment, Integer companyId) throws IOException {
        Path file = Path.of(uploadDir, latestUpload(companyId));
        // Creates the enterprise folder on first use; without it Files.copy would fail because the
        // parent directory would not exist.
        Files.createDirectories(file.getParent());
        try (InputStream in = attachment.getDataHandler().getInputStream()) {
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        }
        // The link puts the same relative path under /files/, for example
        // /files/enterprise/7.xlsx.
        return Result.createSuccess("/files/" + latestUpload(companyId));
    }
}
