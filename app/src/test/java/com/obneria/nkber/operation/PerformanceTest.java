/*
 * Checks the offline performance import from start to finish. The test downloads the Excel
 * template, checks a header in each of its two sheets, adds trade rows to the first sheet and look
 * rows to the second, and uploads the workbook once per type, reading back how much each type
 * stored. It then inserts a BrokerLocation into MongoDB with the same phone and expects
 * getPerformanceByBrokerId to gather that phone's imported rows. The random phone keeps rows from
 * other runs out of the sums.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.util.LinkedMultiValueMap;

class PerformanceTest extends OperationTestBase {
    @Autowired
    private MongoTemplate mongoTemplate;

    @Test
    @SuppressWarnings("unchecked")
    void offlinePerformanceImport() throws Exception {
        Workbook template = WorkbookFactory.create(new ByteArrayInputStream(
                rest.getForObject("/services/operation/download/downloadExample", byte[].class)));
        // These header checks fix the column order that fill relies on: name, phone, plate, then a
        // count.
        assertEquals("板块", template.getSheetAt(0).getRow(0).getCell(2).getStringCellValue());
        assertEquals("带看数量", template.getSheetAt(1).getRow(0).getCell(2).getStringCellValue());

        // "139" plus an 8-digit random number makes an 11-digit phone that other runs are unlikely
        // to share.
        String phone = "139" + ThreadLocalRandom.current().nextInt(10000000, 99999999);
        // The fourth row has an empty phone and the import does not count it, so the expected sums
        // leave out its 9.
        fill(template.getSheetAt(0), List.of("Ada", phone, "河西", "2"), List.of("Ada", phone, "河西", "1"),
                List.of("Ada", phone, "仙林", "4"), List.of("Nobody", "", "河西", "9"));
        fill(template.getSheetAt(1), List.of("Ada", phone, "5", "3"));
        // The same workbook is uploaded twice: type 1 is expected to store the three trade rows
        // that have a phone, and type 2 the single look row.
        assertEquals(3, upload(template, 1));
        assertEquals(1, upload(template, 2));
        // An unknown type 3 reads back code 10004.
        assertEquals(10004, get("upload/uploadExcel?type=3", null).getCode());

        BrokerLocation broker = new BrokerLocation();
        // The broker id is a random value below 2^40, about 1.1e12.
        broker.setBrokerId(ThreadLocalRandom.current().nextLong(1L << 40));
        broker.setBrokerPhone(phone);
        mongoTemplate.insert(broker);
        Map<String, Object> performance = data(get("v1/client/getPerformanceByBrokerId?brokerId=" + broker.getBrokerId(), null));
        assertEquals(3, ((List<?>) performance.get("totalTrade")).size());
        assertEquals(List.of(Map.of("lookNum", 5, "customNum", 3)), ((List<Map<?, ?>>) performance.get("totalLook")).stream()
                .map(look -> Map.of("lookNum", look.get("lookNum"), "customNum", look.get("customNum"))).toList());
        // totalPlate sums tradeNum per plate: 河西 is 2 + 1 = 3 and 仙林 is 4.
        assertEquals(Map.of("河西", 3, "仙林", 4), ((List<Map<String, Object>>) performance.get("totalPlate")).stream()
                .collect(Collectors.toMap(plate -> (String) plate.get("plateTitle"), plate -> plate.get("tradeNum"))));
        // An unknown broker id still answers, with an empty brokerPhone rather than an error.
        assertEquals("", data(get("v1/client/getPerformanceByBrokerId?brokerId=-1", null)).get("brokerPhone"));
    }

    private static void fill(Sheet sheet, List<?>... rows) {
        for (List<?> values : rows) {
            // getLastRowNum() + 1 appends below the header and below any rows an earlier fill call
            // added.
            Row row = sheet.createRow(sheet.getLastRowNum() + 1);
            for (int i = 0; i < values.size(); i++) {
                // Every cell is written as a string, counts included.
                row.createCell(i).setCellValue(values.get(i).toString());
            }
        }
    }

    /**
     * Writes the workbook to bytes, posts it as the multipart part "upfile", requires code 0, then
     * returns the data that uploadExcel reports for that type.
     */
    private Object upload(Workbook book, int type) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        LinkedMultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // getFilename is overridden because Spring's multipart writer sends a resource as a file
        // part only when it has a filename, and ByteArrayResource has none.
        parts.add("upfile", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "performance.xlsx";
            }
        });
        assertEquals(0, rest.postForObject("/services/operation/upload?type=" + type, parts, Result.class).getCode());
        return get("upload/uploadExcel?type=" + type, null).getData();
    }
}
