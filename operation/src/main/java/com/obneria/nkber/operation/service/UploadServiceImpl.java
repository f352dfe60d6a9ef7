/*
 * Takes uploaded performance spreadsheets and loads their rows into SQL tables. The type number, 1
 * or 2, picks both the stored file name and the insert statement. uploadFile must run first: it
 * saves the attachment under the upload directory. uploadExcel then reads that same file back,
 * skips the header and rows without a phone, and inserts each remaining row.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.UploadService;
import com.obneria.nkber.operation.constants.ConfigError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.servlet.http.HttpServletRequest;

import org.apache.cxf.jaxrs.ext.multipart.Attachment;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UploadServiceImpl implements UploadService {
    /**
     * Index type - 1 picks the statement. Each takes exactly four values, matching the four
     * columns read from a row.
     */
    private static final String[] INSERTS = {
            "INSERT INTO trade_record (broker_name, broker_phone, plate_title, trade_num) VALUES (?, ?, ?, ?)",
            "INSERT INTO look_record (broker_name, broker_phone, look_num, custom_num) VALUES (?, ?, ?, ?)"};

    private final JdbcTemplate jdbcTemplate;
    /**
     * Base directory from the nkber.upload.dir property; both methods resolve files against it.
     */
    private final String uploadDir;

    public UploadServiceImpl(JdbcTemplate jdbcTemplate, @Value("${nkber.upload.dir}") String uploadDir) {
        this.jdbcTemplate = jdbcTemplate;
        this.uploadDir = uploadDir;
    }

    /**
     * Gives the relative path shared by saving, reading and the returned URL. For example, type 2
     * gives "operation/performance-2.xlsx". A null type gives "performance-null.xlsx" without
     * throwing.
     */
    private static String upload(Integer type) {
        return "operation/performance-" + type + ".xlsx";
    }

    @Override
    public Result uploadFile(HttpServletRequest request, Attachment file, Integer type) throws IOException {
        // Allows only 1 up to the number of insert statements, so type - 1 is always a valid index
        // later.
        if (type == null || type < 1 || type > INSERTS.length) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        Path path = Path.of(uploadDir, upload(type));
        // Creates the "operation" folder on first use; without it the copy would fail.
        Files.createDirectories(path.getParent());
        try (InputStream in = file.getDataHandler().getInputStream()) {
            // Replaces any earlier upload of the same type, so only the latest file is kept.
            Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
        }
        return Result.createSuccess("/files/" + upload(type));
    }

    @Override
    public Result uploadExcel(HttpServletRequest request, Integer type) {
        File file = new File(uploadDir, upload(type));
        // The path is built before the null check, which is harmless because the concatenation
        // above tolerates null. A type whose file was never uploaded also fails here.
        if (type == null || type < 1 || type > INSERTS.length || !file.isFile()) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        int stored = 0;
        DataFormatter formatter = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(file)) {
            // Uses sheet type - 1, capped at the last sheet. With type 2 and a one-sheet workbook,
            // min(2, 1) - 1 = 0.
            for (Row row : book.getSheetAt(Math.min(type, book.getNumberOfSheets()) - 1)) {
                Object[] cells = new Object[4];
                for (int i = 0; i < cells.length; i++) {
                    // DataFormatter gives the text shown in the cell and "" for a missing cell.
                    // Blank or whitespace-only cells become null.
                    String value = formatter.formatCellValue(row.getCell(i)).trim();
                    cells[i] = value.isEmpty() ? null : value;
                }
                // Row 0 is the header. A row whose second column (broker phone) is empty is
                // skipped.
                if (row.getRowNum() == 0 || cells[1] == null) {
                    continue;
                }
                // Each row is its own insert, so an error stops the loop with earlier rows already
                // written.
                jdbcTemplate.update(INSERTS[type - 1], cells);
                stored++;
            }
        } catch (IOException e) {
            // Wraps read and close failures of the workbook so the method needs no checked
            // exception.
            throw new UncheckedIOException(e);
        }
        return Result.createSuccess(stored);
    }
}
