/*
 * Builds the import template in memory and returns it as an example.xlsx attachment. The workbook
 * has two sheets, and the first row of each holds the header names from COLUMNS.
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.rest.DownloadService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.stereotype.Service;

@Service
public class DownloadServiceImpl implements DownloadService {
    /** The import's columns: the trades sheet (type 1) and the viewings sheet (type 2). */
    static final String[][] COLUMNS = {{"经纪人名", "经纪人电话", "板块", "成交数量"}, {"经纪人名", "经纪人电话", "带看数量", "推客数量"}};

    @Override
    public Response getExample(String authorization, HttpServletRequest request) {
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            // Sheet names are matched to COLUMNS by index, so sheet s gets header row COLUMNS[s].
            // Both arrays must keep the same length and order.
            String[] sheets = {"成交", "带看"};
            for (int s = 0; s < sheets.length; s++) {
                Row row = book.createSheet(sheets[s]).createRow(0);
                for (int i = 0; i < COLUMNS[s].length; i++) {
                    row.createCell(i).setCellValue(COLUMNS[s][i]);
                }
            }
            // The bytes are taken out before try-with-resources closes the workbook, so the
            // response body is complete on its own.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            book.write(out);
            return Response.ok(out.toByteArray()).header("Content-Disposition", "attachment; filename=example.xlsx").build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
