/*
 * Tests ads, news items, reader-side news views, praise, categories and push records over HTTP.
 * Items are placed in the random city held in the city field, which is drawn when the test
 * instance is created. Pushes go to the endpoint at nkber.jpush.url, and sent() reads back what
 * that endpoint recorded by GETting /v3/push and matching on the notification alert. Scheduled
 * pushes are triggered by calling sendDuePushes directly, after JdbcTemplate moves push_time into
 * the past so the record is due.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.operation.service.PushServiceImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;

class NewsTest extends OperationTestBase {
    @Autowired
    private PushServiceImpl pushService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Value("${nkber.jpush.url}")
    private String jpushUrl;

    /**
     * Drawn from [900000, 999999).
     */
    private final int city = ThreadLocalRandom.current().nextInt(900000, 999999);

    @Test
    void ads() {
        String token = signIn();
        Object adId = postJson("v1/ad/addAdvertisement", token, Map.of("title", "春季房展", "link", "/fair", "cityId", city)).getData();
        // The listing is expected to contain the returned id value itself.
        assertTrue(list(get("v1/ad/getAdvertisements", token)).contains(adId));
        assertEquals(true, postJson("v1/ad/updateAdvertisement", token, Map.of("adId", adId, "title", "夏季房展", "cityId", city)).getData());
        assertEquals("夏季房展", data(post("v1/ad/getAdvertisement", token, "adId", adId)).get("title"));
        assertEquals(true, post("v1/ad/deleteAdvertisement", token, "adId", adId).getData());
        assertFalse(list(get("v1/ad/getAdvertisements", token)).contains(adId));
    }

    @Test
    void newsConsole() {
        String token = signIn();
        String word = UUID.randomUUID().toString().substring(0, 8);
        Object first = addNews(token, "楼市 " + word + " 一");
        Object second = addNews(token, "楼市 " + word + " 二");
        // The console lists the newest item first.
        assertEquals(List.of(second, first), infoIds(token));
        // Setting the stick flag on the older item moves it ahead of the newer one.
        assertEquals(true, post("v1/updateStick", token, "infoId", first, "isStick", 1).getData());
        assertEquals(List.of(first, second), infoIds(token));

        // The position codes "1,2" are expected back as their labels joined by a comma.
        assertEquals(true, postJson("v1/updateInfo", token, Map.of("infoId", first, "infoTitle", "政策 " + word,
                "position", "1,2", "source", "新华网", "text", "全文", "cityId", city)).getData());
        assertEquals("首页消息,咨询板块", data(get("v1/getInfoById?infoId=" + first, token)).get("position"));
        assertEquals("政策 " + word, data(get("push/getNewsDetail?newsId=" + first, token)).get("infoTitle"));
        // The search keyword contains the random word, so exactly one hit is expected.
        assertEquals(1, list(get("push/searchNews?keyword=政策 " + word, token)).size());

        // Moving the second item to city 320100 takes it out of this city's list. After the first
        // item is deleted, that list is expected to be empty.
        assertEquals(true, post("v1/updateBelongCity", token, "infoId", second, "cityId", 320100).getData());
        assertEquals("南京市", data(get("v1/getInfoById?infoId=" + second, token)).get("cityName"));
        assertEquals(true, post("v1/deleteInfoById", token, "infoId", first).getData());
        assertEquals(List.of(), infoIds(token));
    }

    @Test
    void readersSide() {
        String token = signIn();
        // Four items are added to this city. The scroll is expected to show the three newest in
        // descending order, leaving out "资讯 0".
        for (int i = 0; i < 4; i++) {
            addNews(token, "资讯 " + i);
        }
        List<Map<String, Object>> scroll = list(get("v1/client/getKberAdvertisement?cityId=" + city, null));
        assertEquals(List.of("资讯 3", "资讯 2", "资讯 1"), scroll.stream().map(ad -> ad.get("infoTitle")).toList());

        Object infoId = scroll.get(0).get("infoId");
        // The first read by user 7 is expected to count one hit and show no praise. The three
        // other items must exclude the one requested.
        Map<String, Object> random = data(get("v1/client/getRandomNews?infoId=" + infoId + "&userId=7", null));
        Map<String, Object> news = (Map<String, Object>) random.get("news");
        assertEquals(1, news.get("hits"));
        assertEquals(false, news.get("praised"));
        List<Map<String, Object>> others = (List<Map<String, Object>>) random.get("randomNews");
        assertEquals(3, others.size());
        assertTrue(others.stream().noneMatch(other -> other.get("infoId").equals(infoId)));
    }

    @Test
    void secondPraiseBySameUserNotCounted() {
        String token = signIn();
        Object infoId = addNews(token, "点赞");
        Map<String, Object> like = data(postJson("v1/client/updateFavourOrDislike", null, Map.of("newsId", infoId, "userId", 7, "clickTypes", 1)));
        assertEquals(Map.of("newsId", infoId, "likeTotal", 1, "dislikeTotal", 0, "praised", true, "clickTypes", 1), like);
        // A second click by the same user with clickTypes 2 returns the same totals and clickTypes
        // 1, so the first reaction stands and the dislike is not counted.
        assertEquals(like, data(postJson("v1/client/updateFavourOrDislike", null, Map.of("newsId", infoId, "userId", 7, "clickTypes", 2))));
        assertEquals(1, list(get("v1/getAppraiseRecordByInfoIdUserId?infoId=" + infoId + "&userId=7", token)).size());
        // A newsId of -1 is expected to be refused with code 10004.
        assertEquals(10004, postJson("v1/client/updateFavourOrDislike", null, Map.of("newsId", -1, "userId", 7, "clickTypes", 1)).getCode());
    }

    @Test
    void categories() {
        String token = signIn();
        // Nine categories exist in total; the client query below expects parent 1 to show ids 11,
        // 12 and 14.
        assertEquals(9, list(get("v1/other/news/getAllCategories", null)).size());
        assertEquals(List.of(11, 12, 14), categoryIds());
        assertEquals(2, post("v1/other/news/updateCategoryPosition?sourceId=11&targetId=12", token).getData());
        assertEquals(List.of(12, 11, 14), categoryIds());
        // The categories take no city, so they are shared rows. Swapping again restores the seeded
        // order that the later assertions rely on.
        post("v1/other/news/updateCategoryPosition?sourceId=11&targetId=12", token);
        assertEquals(1, postJson("v1/other/news/updateCategoryIsShowed?isShowed=0", token, List.of(12)).getData());
        assertEquals(List.of(11, 14), categoryIds());
        // Shows id 12 again, so the visible order returns to 11, 12, 14.
        postJson("v1/other/news/updateCategoryIsShowed?isShowed=1", token, List.of(12));
        assertEquals(List.of(11, 12, 14), categoryIds());
    }

    @Test
    void pushesNowAndWhenDue() {
        String token = signIn();
        String title = "推送 " + UUID.randomUUID();
        // pushImmediate 1 sends the push when the record is added, and the call returns the record
        // id.
        Object now = postJson("push/addPushRecord", token, pushRecord(title, 1, new Date())).getData();
        Map<String, Object> sent = sent(title).get(0);
        // The audience is the city as a string tag.
        assertEquals(Map.of("tag", List.of(String.valueOf(city))), sent.get("audience"));
        // The extras carry push type 6 and the record's newsId 88 as the string "88".
        assertEquals(Map.of("pushType", 6, "pushMessage", "88"), ((Map<?, ?>) ((Map<?, ?>) sent.get("notification")).get("android")).get("extras"));
        Map<String, Object> record = data(get("push/getPushRecordDetail?pushRecordId=" + now, token));
        assertEquals(1, record.get("status"));
        // The msg_id that the push endpoint assigned is expected to be stored on the record as
        // msgId.
        assertEquals(sent.get("msg_id"), record.get("msgId"));

        String later = "稍后 " + UUID.randomUUID();
        // pushImmediate 2 with a time one hour ahead (3,600,000 ms) must not be sent by
        // sendDuePushes yet.
        Object kid = postJson("push/addPushRecord", token, pushRecord(later, 2, new Date(System.currentTimeMillis() + 3_600_000))).getData();
        pushService.sendDuePushes();
        assertEquals(List.of(), sent(later));
        Map<String, Object> page = data(get("push/getPushRecord?status=0&keyword=" + later + "&pageIndex=1&pageSize=10", token));
        assertEquals(1, page.get("total"));
        // The stored time is set one minute in the past so the next sendDuePushes treats the
        // record as due.
        jdbcTemplate.update("UPDATE push_record SET push_time = ? WHERE kid = ?", new Date(System.currentTimeMillis() - 60_000), kid);
        pushService.sendDuePushes();
        assertEquals(1, sent(later).size());
        // Updating a record that has already been sent is expected to be refused with code 10004.
        assertEquals(10004, postJson("push/updatePushRecord", token, Map.of("kid", kid, "type", 2, "description", "已推送", "pushImmediate", 2)).getCode());
    }

    @Test
    void revokedPushNeverSent() {
        String token = signIn();
        String title = "撤销 " + UUID.randomUUID();
        Object kid = postJson("push/addPushRecord", token, pushRecord(title, 2, new Date(System.currentTimeMillis() + 3_600_000))).getData();
        // After the revoke, backdating the time and running sendDuePushes must not send the push.
        // The status is expected to be 2, and a second revoke is refused with code 10004.
        assertEquals(true, postJson("push/revoke", token, Map.of("kid", kid)).getData());
        jdbcTemplate.update("UPDATE push_record SET push_time = ? WHERE kid = ?", new Date(System.currentTimeMillis() - 60_000), kid);
        pushService.sendDuePushes();
        assertEquals(List.of(), sent(title));
        assertEquals(2, data(get("push/getPushRecordDetail?pushRecordId=" + kid, token)).get("status"));
        assertEquals(10004, postJson("push/revoke", token, Map.of("kid", kid)).getCode());
    }

    @Test
    void pushToEveryone() {
        String title = "极光 " + UUID.randomUUID();
        assertEquals(true, get("v1/other/jpush/test?titleMessage=" + title + "&pushType=7&pushMessage=https://kber.example", signIn()).getData());
        // The test push goes to audience "all" instead of a city tag.
        assertEquals("all", sent(title).get(0).get("audience"));
        assertEquals(true, postJson("push/pushImmediately", signIn(), Map.of("titleMessage", title, "pushType", 6, "pushMessage", "1")).getData());
        // pushImmediately also sends to the same title, so two matching pushes are expected.
        assertEquals(2, sent(title).size());
    }

    @Test
    void guardedCallWithBadToken() {
        // An unknown token is expected to come back as result code 4002 rather than as data.
        assertEquals(4002, get("v1/getInfos?pageIndex=1&pageSize=10", "no-such-token").getCode());
    }

    private Object addNews(String token, String title) {
        // Each item has position "2" and belongs to the test's city. The data returned is the new
        // info id.
        return postJson("v1/addInfo", token, Map.of("infoTitle", title, "position", "2", "source", "Kber", "text", "正文", "cityId", city)).getData();
    }

    private List<Object> infoIds(String token) {
        // Reads only the first page of up to ten items for this city.
        List<Map<String, Object>> infos = (List<Map<String, Object>>) data(get("v1/getInfos?cityId=" + city + "&pageIndex=1&pageSize=10", token)).get("list");
        return infos.stream().map(info -> info.get("infoId")).toList();
    }

    private List<Object> categoryIds() {
        // Returns the ids in client display order, and hidden categories are expected to be left
        // out.
        List<Map<String, Object>> categories = list(get("v1/client/getCategoriesByParentId?parentId=1", null));
        return categories.stream().map(category -> category.get("id")).toList();
    }

    /**
     * pushTime is formatted to the minute in GMT+8, so seconds are dropped. Backdating through
     * JdbcTemplate writes a Date directly instead.
     */
    private Map<String, Object> pushRecord(String title, int pushImmediate, Date pushTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return Map.of("type", 1, "pushCity", city, "description", "说明", "newsId", 88, "title", title,
                "pushTime", format.format(pushTime), "pushImmediate", pushImmediate);
    }

    private List<Map<String, Object>> sent(String title) {
        // Uses a raw List, so the element cast is unchecked. Every recorded push must carry a
        // notification map, or the alert lookup throws.
        List<Map<String, Object>> pushes = rest.getForObject(jpushUrl + "/v3/push", List.class);
        return pushes.stream().filter(push -> title.equals(((Map<?, ?>) push.get("notification")).get("alert"))).toList();
    }
}
