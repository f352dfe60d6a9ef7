/*
 * Stores uploaded multipart attachments as files under the configured upload directory and
 * describes each one as an AttachmentDTO with its type, name and URL. save classifies the part by
 * its MIME major type, repairs the filename's encoding, then hands the stream to store, which
 * picks a random file name and writes it. store is static and package-visible so other services
 * can write files under other folders.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.AttachmentService;
import com.obneria.nkber.operation.model.dto.AttachmentDTO;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.apache.cxf.jaxrs.ext.multipart.ContentDisposition;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AttachmentServiceImpl implements AttachmentService {
    /** 附件类型：图片、视频、其他文件 */
    static final int PICTURE = 1;
    /**
     * These codes are also used by AppletsExportImpl to choose which attachment of a travel
     * article to return.
     */
    static final int VIDEO = 2;
    static final int OTHER = 3;

    private final String uploadDir;

    public AttachmentServiceImpl(@Value("${nkber.upload.dir}") String uploadDir) {
        this.uploadDir = uploadDir;
    }

    @Override
    public Result<AttachmentDTO> uploadAttachment(Attachment attachment) {
        return Result.createSuccess(save(attachment));
    }

    @Override
    public Result<List<AttachmentDTO>> uploadAttachmentList(List<Attachment> attachments) {
        // An exception on any element aborts the whole list, and files already written for earlier
        // elements stay on disk.
        return Result.createSuccess(attachments.stream().map(this::save).collect(Collectors.toList()));
    }

    private AttachmentDTO save(Attachment attachment) {
        String type = attachment.getContentType().getType();
        AttachmentDTO dto = new AttachmentDTO();
        // For example, "image/png" gives PICTURE, "video/mp4" gives VIDEO, and "application/pdf"
        // gives OTHER.
        dto.setAttachType("image".equals(type) ? PICTURE : "video".equals(type) ? VIDEO : OTHER);
        ContentDisposition disposition = attachment.getContentDisposition();
        String name = disposition.getFilename();
        // 浏览器和curl在filename中原样发送UTF-8, CXF按ISO-8859-1读入; filename*已由CXF解码
        dto.setAttachName(name == null || disposition.getParameter("filename*") != null ? name
                : new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        try (InputStream in = attachment.getDataHandler().getInputStream()) {
            // The repaired display name is used only to take the extension; the stored file gets a
            // new name.
            dto.setAttachUrl(store(uploadDir, "attachment", in, dto.getAttachName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dto;
    }

    /**
     * Writes the stream under the upload folder with a fresh name keeping the original extension; answers its /files/ URL.
     */
    static String store(String uploadDir, String folder, InputStream in, String originalName) {
        // lastIndexOf takes only the final extension: "a.tar.gz" keeps ".gz", and a name without a
        // dot or a null name gets none.
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        String name = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : originalName.substring(dot));
        Path file = Path.of(uploadDir, folder, name);
        try {
            Files.createDirectories(file.getParent());
            // Files.copy without options fails if the target already exists; the 32-hex-digit
            // random name makes a clash very unlikely.
            Files.copy(in, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The URL is built with forward slashes regardless of the file system's separator.
        return "/files/" + folder + "/" + name;
    }
}
