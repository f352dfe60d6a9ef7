/*
 * Stores and serves news items in the information table. It offers a filtered paged listing,
 * lookup by id, insert, update, delete, pinning and city reassignment, and it also reads
 * appraise_record rows. The read paths share SELECT_INFO, which adds the city name and the raw
 * position codes, and each row then goes through namePosition to turn those codes into display
 * names. In getInfos, one WHERE clause built from bound parameters serves both the count and the
 * page.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.InfoService;
import com.obneria.nkber.operation.model.entity.info.request.InformationAdd;
import com.obneria.nkber.operation.model.entity.info.request.InformationUpdate;
import com.obneria.nkber.operation.model.entity.info.response.AppraiseRecord;
import com.obneria.nkber.operation.model.entity.info.response.InformationResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

@Service
public class InfoServiceImpl implements InfoService {
    /**
     * position is selected twice: raw into positionId, and as position, which namePosition later
     * overwrites with names. The LEFT JOIN keeps items whose city row is missing, with city_name
     * null.
     */
    private static final String SELECT_INFO = "SELECT i.*, i.position AS position_id, c.city_name FROM information i "
            + "LEFT JOIN city c ON c.city_id = i.city_id";
    /**
     * A code with no entry here is shown as the code itself.
     */
    private static final Map<String, String> POSITIONS = Map.of("1", "首页消息", "2", "咨询板块", "3", "个人页面");

    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedJdbcTemplate;

    public InfoServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedJdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedJdbcTemplate = namedJdbcTemplate;
    }

    @Override
    public Result getInfos(String ticket, Integer cityId, String startTime, String endTime, String keyWord, Integer pageIndex, Integer pageSize) {
        // Starting with 1 = 1 lets each filter append " AND …" whether or not another filter came
        // before it.
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (cityId != null) {
            where.append(" AND i.city_id = ?");
            args.add(cityId);
        }
        if (startTime != null && !startTime.isEmpty()) {
            where.append(" AND i.release_time >= ?");
            args.add(startTime);
        }
        if (endTime != null && !endTime.isEmpty()) {
            where.append(" AND i.release_time <= ?");
            args.add(endTime);
        }
        if (keyWord != null && !keyWord.isEmpty()) {
            where.append(" AND i.info_title LIKE ?");
            // The keyword may match anywhere in the title.
            args.add("%" + keyWord + "%");
        }
        // The count is run with the filter arguments alone, before the paging arguments are added,
        // so both queries see the same filters.
        long total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM information i" + where, Long.class, args.toArray());
        // LIMIT takes an offset and then a count. pageIndex counts from 1, so page 2 with size 10
        // binds 10 and 10 and returns rows 11 to 20.
        args.add((pageIndex - 1) * pageSize);
        args.add(pageSize);
        // Pinned items come first, then the newest release times, and info_id breaks ties so page
        // boundaries do not shift between requests.
        List<InformationResponse> infos = jdbcTemplate.query(SELECT_INFO + where + " ORDER BY i.is_stick DESC, i.release_time DESC, i.info_id DESC LIMIT ?, ?",
                new BeanPropertyRowMapper<>(InformationResponse.class), args.toArray());
        infos.forEach(InfoServiceImpl::namePosition);
        // The answer carries the filtered total next to the page, so callers can page without a
        // second request.
        return Result.createSuccess(Map.of("total", total, "list", infos));
    }

    @Override
    public Result getInfoById(String ticket, Long infoId) {
        List<InformationResponse> infos = jdbcTemplate.query(SELECT_INFO + " WHERE i.info_id = ?",
                new BeanPropertyRowMapper<>(InformationResponse.class), infoId);
        infos.forEach(InfoServiceImpl::namePosition);
        // When no row matches, the answer is a success Result holding null.
        return Result.createSuccess(infos.isEmpty() ? null : infos.get(0));
    }

    @Override
    public Result addInfo(String ticket, InformationAdd informationAdd) {
        // The release time is always set to the current server time, replacing any value the
        // caller sent.
        informationAdd.setReleaseTime(new Date());
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // BeanPropertySqlParameterSource fills each :name from the getter of the same name on
        // informationAdd.
        namedJdbcTemplate.update("INSERT INTO information (info_title, release_time, position, source, img_path, text, city_id) "
                + "VALUES (:infoTitle, :releaseTime, :position, :source, :imgPath, :text, :cityId)",
                new BeanPropertySqlParameterSource(informationAdd), keyHolder);
        // The answer is the info_id generated for the new row.
        return Result.createSuccess(keyHolder.getKey().longValue());
    }

    @Override
    public Result deleteInfoById(String ticket, Long infoId) {
        // Appraise records go first so none is left pointing at a deleted item. The answer is true
        // only if the news row itself was deleted.
        jdbcTemplate.update("DELETE FROM appraise_record WHERE info_id = ?", infoId);
        return Result.createSuccess(jdbcTemplate.update("DELETE FROM information WHERE info_id = ?", infoId) > 0);
    }

    @Override
    public Result updateInfo(String ticket, InformationUpdate informationUpdate) {
        // release_time and is_stick are left untouched, so an edit neither re-dates nor unpins the
        // item.
        return Result.createSuccess(namedJdbcTemplate.update("UPDATE information SET info_title = :infoTitle, position = :position, "
                + "source = :source, img_path = :imgPath, text = :text, city_id = :cityId WHERE info_id = :infoId",
                new BeanPropertySqlParameterSource(informationUpdate)) > 0);
    }

    @Override
    public Result updateStick(String ticket, Long infoId, Integer isStick) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE information SET is_stick = ? WHERE info_id = ?", isStick, infoId) > 0);
    }

    @Override
    public Result<List<AppraiseRecord>> getAppraiseRecordByInfoIdUserId(String ticket, Long infoId, Long userId) {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM appraise_record WHERE info_id = ? AND user_id = ? ORDER BY record_id",
                new BeanPropertyRowMapper<>(AppraiseRecord.class), infoId, userId));
    }

    @Override
    public Result updateBelongCity(String ticket, Long infoId, Integer cityId) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE information SET city_id = ? WHERE info_id = ?", cityId, infoId) > 0);
    }

    /**
     * position holds the codes of the places a news is shown ("1,2"); the answer names them too.
     */
    private static void namePosition(InformationResponse info) {
        // Example: positionId "1, 9" splits into "1" and " 9", and after trimming becomes
        // POSITIONS' name for "1" followed by ",9". A null positionId leaves position as it was
        // read.
        if (info.getPositionId() != null) {
            info.setPosition(Arrays.stream(info.getPositionId().split(",")).map(String::trim)
                    .map(code -> POSITIONS.getOrDefault(code, code)).collect(Collectors.joining(",")));
        }
    }
}
