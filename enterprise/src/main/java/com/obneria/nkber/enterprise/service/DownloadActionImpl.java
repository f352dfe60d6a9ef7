/*
 * Builds xlsx downloads with Apache POI: a full export of a company's employees, or a template
 * holding only the header row. The COLUMNS order is the layout EmployeeActionImpl.uploadExcel
 * reads back by index.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.nkber.enterprise.api.rest.download.DownloadAction;
import com.obneria.nkber.enterprise.dao.EmployeeDao;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.stereotype.Service;

@Service
public class DownloadActionImpl implements DownloadAction {
    /**
     * Column order is name, gender (1 or 2), phone, identification, email, province, city;
     * changing it also changes how uploads are parsed.
     */
    static final String[] COLUMNS = {"姓名", "性别(1男2女)", "手机", "身份证号", "邮箱", "省份", "城市"};

    private final EmployeeDao employees;

    public DownloadActionImpl(EmployeeDao employees) {
        this.employees = employees;
    }

    @Override
    public Response getFile(Long companyId, HttpServletRequest request) {
        // Offset 0 with size Integer.MAX_VALUE makes the paged query return every employee of the
        // company.
        return xlsx("employees.xlsx", employees.find(companyId, null, null, 0, Integer.MAX_VALUE));
    }

    @Override
    public Response getExample(Integer companyId, HttpServletRequest request) {
        // An empty list yields a workbook holding only the header row.
        return xlsx("example.xlsx", List.of());
    }

    private static Response xlsx(String name, List<EmployeeResponse> list) {
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet();
            // The cast passes the array as the varargs array itself, not as a single element.
            fill(sheet.createRow(0), (Object[]) COLUMNS);
            for (EmployeeResponse e : list) {
                // Each row goes directly below the last one: after the header at row 0, the first
                // employee lands at row 1.
                fill(sheet.createRow(sheet.getLastRowNum() + 1), e.getEmployeeName(), e.getEmployeeGender(), e.getEmployeePhone(),
                        e.getEmployeeIdentification(), e.getEmployeeEmail(), e.getEmployeeProvince(), e.getEmployeeCity());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            book.write(out);
            // The workbook is fully buffered in memory and sent as an attachment named by the name
            // parameter.
            return Response.ok(out.toByteArray()).header("Content-Disposition", "attachment; filename=" + name).build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void fill(Row row, Object... values) {
        for (int i = 0; i < values.length; i++) {
            // Null values leave the cell uncreated, so the spreadsheet shows an empty cell.
            if (values[i] != null) {
                row.createCell(i).setCellValue(values[i].toString());
            }
        }
    }
}
