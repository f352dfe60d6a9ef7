/*
 * Tests content endpoints (add, update, read, delete, listing and sub-details), file uploads, and
 * the travel applet export, which reads published content and stores applet users. Each test makes
 * unique titles with fresh and filters listings by title, which keeps rows from other tests or
 * runs out of the counts. Helpers build article request maps, pull content ids from paged findList
 * answers, and send multipart uploads with file names.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.AppletsExport;
import com.obneria.nkber.operation.service.AppletsExportImpl;
import com.obneria.nkber.server.model.dto.TravelAssistantDTO;
import com.obneria.nkber.server.model.dto.UpdateTravelAssistantDTO;
import com.obneria.nkber.server.model.dto.WxUserInfoDTO;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

class ContentTest extends OperationTestBase {
    @Autowired
    private AppletsExport appletsExport;

    @Test
    void articleAddUpdateReadDelete() {
        String title = fresh("art");
        // content/add answers only true, so the id is recovered by listing on the unique title.
        assertEquals(true, postJson("content/add", null, article(title, 1, false, attachment(1, "a.png"))).getData());
        long id = found(Map.of("contentTitle", title)).get(0);
        Map<String, Object> changed = article(title, 1, true, attachment(2, "b.mp4"));
        changed.put("contentId", id);
        changed.put("summary", "new summary");
        assertEquals(true, postJson("content/update", null, changed).getData());
        Map<String, Object> content = data(get("content/getContentById/" + id, null));
        assertEquals("new summary", content.get("summary"));
        assertEquals(true, content.get("published"));
        // The update replaces the attachment list: only b.mp4 remains, and published is now true.
        assertEquals(List.of(Map.of("attachType", 2, "attachName", "b.mp4", "attachUrl", "/files/b.mp4")), content.get("attachmentList"));

        assertEquals(true, post("content/deleteById", null, "contentId", id).getData());
        // Reading a deleted id answers 10004.
        assertEquals(10004, get("content/getContentById/" + id, null).getCode());
    }

    @Test
    void listFiltersOrderAndPaging() {
        String key = fresh("list");
        for (String suffix : List.of("-a", "-b", "-c")) {
            // -a and -c are published; -b is not.
            postJson("content/add", null, article(key + suffix, 2, !suffix.equals("-b")));
        }
        // With sortDesc false the three come back in one order. The published query uses the
        // default order, which reverses it, so that query returns all[2] then all[0] and skips -b.
        List<Long> all = found(Map.of("contentTitle", key, "sortDesc", false));
        assertEquals(3, all.size());
        assertEquals(List.of(all.get(2), all.get(0)), found(Map.of("contentTitle", key, "published", true)));
        // Page 2 of size 1 holds the middle item, while total still counts all three.
        Map<String, Object> page = data(postJson("content/findList", null, Map.of("contentTitle", key, "pageIndex", 2, "pageSize", 1)));
        assertEquals(3, page.get("total"));
        assertEquals(all.get(1), ids(page).get(0));

        Map<String, Object> child = article(key + "-child", 2, true);
        child.put("parentId", all.get(0));
        postJson("content/add", null, child);
        // The child's title also contains key, yet the title search still finds 3, so children are
        // left out of it; filtering by parentId finds the child.
        assertEquals(3, found(Map.of("contentTitle", key)).size());
        assertEquals(1, found(Map.of("parentId", all.get(0))).size());
    }

    @Test
    void subDetailsInSortNoOrder() {
        String title = fresh("sub");
        postJson("content/add", null, article(title, 3, true));
        long id = found(Map.of("contentTitle", title)).get(0);
        // The sortNo values are out of order and one is fractional; the details read back sorted
        // by sortNo ascending: 1, 2.5, 3.
        List<Map<String, Object>> details = List.of(Map.of("summary", "third", "sortNo", 3), Map.of("summary", "first", "sortNo", 1),
                Map.of("summary", "second", "sortNo", 2.5));
        assertEquals(true, postJson("content/addSubDetail", null, Map.of("parentId", id, "detailList", details)).getData());
        List<Map<String, Object>> read = (List<Map<String, Object>>) data(get("content/getContentById/" + id, null)).get("detailList");
        assertEquals(List.of("first", "second", "third"), read.stream().map(detail -> detail.get("summary")).toList());
    }

    @Test
    void uploadsReadBack() {
        // Random file contents let each download be compared byte for byte with what this run
        // sent.
        byte[] png = fresh("png").getBytes(StandardCharsets.UTF_8);
        Map<String, Object> one = data(upload("attachment/upload", "attachment", file(png, "photo.png")));
        // attachType follows the file extension: png gives 1, mp4 gives 2 and txt gives 3.
        assertEquals(1, one.get("attachType"));
        assertEquals("photo.png", one.get("attachName"));
        assertArrayEquals(png, rest.getForObject((String) one.get("attachUrl"), byte[].class));

        List<Map<String, Object>> several = list(upload("attachment/uploadList", "attachment", file(png, "clip.mp4"), file(png, "notes.txt")));
        assertEquals(List.of(2, 3), several.stream().map(attachment -> attachment.get("attachType")).toList());
        // A non-ASCII file name survives the upload unchanged.
        assertEquals("封面.png", data(upload("attachment/upload", "attachment", file(png, "封面.png"))).get("attachName"));

        // pic/upload expects the part name file and answers with a bare URL that keeps the
        // extension.
        String pic = (String) upload("pic/upload", "file", file(png, "pic.png")).getData();
        assertTrue(pic.endsWith(".png"));
        assertArrayEquals(png, rest.getForObject(pic, byte[].class));

        // fileUpload takes a JSON string in a form part named data, with the file Base64-encoded
        // under imgStream, and answers with the file's URL.
        String data = "{\"imgStream\":\"" + Base64.getEncoder().encodeToString(png) + "\"}";
        String decoded = (String) upload("v1/function/fileUpload", "data", data).getData();
        assertArrayEquals(png, rest.getForObject(decoded, byte[].class));
    }

    @Test
    void travelAppletArticle() {
        String title = fresh("travel");
        String video = "/files/" + title + ".mp4";
        // Creates one published travel article with an image and a video, plus an unpublished
        // draft with its own video; the applet calls return only the published article's
        // attachments.
        postJson("content/add", null, article(title, AppletsExportImpl.TRAVEL_CONTENT_TYPE, true, attachment(1, "cover.png"),
                Map.of("attachType", 2, "attachName", "guide.mp4", "attachUrl", video)));
        postJson("content/add", null, article(fresh("draft"), AppletsExportImpl.TRAVEL_CONTENT_TYPE, false, attachment(2, "draft.mp4")));
        long id = found(Map.of("contentTitle", title)).get(0);

        // The video URL comes from the attachType 2 attachment and the picture URL from the
        // attachType 1 attachment.
        assertEquals(video, appletsExport.getTravelGuildVideo().getData());
        assertEquals(video, appletsExport.getTravelAppletsIndex().getData().getVideoUrl());
        assertEquals("/files/cover.png", appletsExport.getTravelAppletsIndex().getData().getPicUrl());
        assertEquals(title, appletsExport.getContentDetail(id).getData().getContentTitle());
    }

    @Test
    void travelAppletUsers() {
        String openId = fresh("open");
        Long userId = appletsExport.saveWxUserinfo("{\"nickName\":\"Ann\",\"gender\":2,\"language\":\"zh_CN\"}", openId).getData();
        // A second save with the same openId returns the same id, updating the nickname and adding
        // the city.
        assertEquals(userId, appletsExport.saveWxUserinfo("{\"nickName\":\"Anna\",\"city\":\"Hangzhou\"}", openId).getData());
        Long friend = appletsExport.saveWxUserinfo("{\"nickName\":\"Bob\"}", fresh("open")).getData();
        assertNotEquals(userId, friend);
        // A body that is not JSON answers 10004.
        assertEquals(10004, appletsExport.saveWxUserinfo("nickName=Ann", openId).getCode());

        assertEquals(true, appletsExport.saveUserMobile(userId, "13900001111").getData());
        assertEquals(true, appletsExport.saveForward(userId, friend).getData());
        WxUserInfoDTO user = appletsExport.getWxUserInfoByInfoId(userId).getData();
        // Values from both saves, the mobile number, and the friend's id from the forward (as
        // recommendLogId) all read back.
        assertEquals(List.of("Anna", "Hangzhou", "13900001111", friend), List.of(user.getNickName(), user.getCity(), user.getMobile(), user.getRecommendLogId()));

        UpdateTravelAssistantDTO answers = new UpdateTravelAssistantDTO();
        answers.setInfoId(userId);
        answers.setDestination("Lijiang");
        answers.setPeopleNum(3);
        assertEquals(true, appletsExport.updateTravelAssistant(answers).getData());
        TravelAssistantDTO read = appletsExport.getTravelAssistantByInfoId(userId).getData();
        assertEquals(List.of("Lijiang", 3), List.of(read.getDestination(), read.getPeopleNum()));
    }

    private static String fresh(String prefix) {
        return prefix + "-" + UUID.randomUUID();
    }

    private static Map<String, Object> attachment(int type, String name) {
        return Map.of("attachType", type, "attachName", name, "attachUrl", "/files/" + name);
    }

    /**
     * Returns a mutable HashMap because callers add contentId, summary or parentId after building
     * it.
     */
    @SafeVarargs
    private static Map<String, Object> article(String title, int type, boolean published, Map<String, Object>... attachments) {
        return new HashMap<>(Map.of("contentTitle", title, "summary", "about " + title, "contentType", type,
                "published", published, "attachmentList", List.of(attachments)));
    }

    private List<Long> found(Map<String, Object> query) {
        return ids(data(postJson("content/findList", null, query)));
    }

    /**
     * Reads dataList from a findList page and widens each contentId to long, since JSON may decode
     * it as Integer.
     */
    @SuppressWarnings("unchecked")
    private static List<Long> ids(Map<String, Object> page) {
        return ((List<Map<String, Object>>) page.get("dataList")).stream().map(content -> ((Number) content.get("contentId")).longValue()).toList();
    }

    /**
     * Subclasses ByteArrayResource to supply a file name. Multipart encoding uses getFilename for
     * the part's filename, which the upload endpoints return as attachName.
     */
    private static ByteArrayResource file(byte[] bytes, String name) {
        return new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return name;
            }
        };
    }

    /**
     * Puts every part under the one form name, so several files go as a list, and posts the
     * multipart body under the operation service prefix.
     */
    private Result upload(String path, String name, Object... parts) {
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        for (Object part : parts) {
            body.add(name, part);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.postForObject("/services/operation/" + path, new HttpEntity<>(body, headers), Result.class);
    }
}
