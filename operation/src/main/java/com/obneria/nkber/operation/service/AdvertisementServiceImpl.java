/*
 * Create, read, update and delete for rows of the advertisement table. The list call returns only
 * ids in display order, and single reads map a whole row onto Advertisement. Inserts and updates
 * bind named parameters from the request object's properties. The accessToken arguments are not
 * read in any method here.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.AdvertisementService;
import com.obneria.nkber.operation.model.entity.advertisement.Advertisement;
import com.obneria.nkber.operation.model.entity.advertisement.AdvertisementAdd;
import com.obneria.nkber.operation.model.entity.advertisement.AdvertisementUpdate;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

@Service
public class AdvertisementServiceImpl implements AdvertisementService {
    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedJdbcTemplate;

    public AdvertisementServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedJdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedJdbcTemplate = namedJdbcTemplate;
    }

    @Override
    public Result getAdvertisements(String accessToken) {
        // Orders by position, then ad_id, so ads sharing a position still come back in a fixed
        // order.
        return Result.createSuccess(jdbcTemplate.queryForList("SELECT ad_id FROM advertisement ORDER BY position, ad_id", Long.class));
    }

    @Override
    public Result getAdvertisement(String accessToken, Long adId) {
        List<Advertisement> ads = jdbcTemplate.query("SELECT * FROM advertisement WHERE ad_id = ?",
                new BeanPropertyRowMapper<>(Advertisement.class), adId);
        // The data is null when no ad has this id.
        return Result.createSuccess(ads.isEmpty() ? null : ads.get(0));
    }

    @Override
    public Result addAdvertisement(String accessToken, AdvertisementAdd advertisementAdd) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // BeanPropertySqlParameterSource resolves each :name from the matching getter, so :imgPath
        // reads getImgPath() into column img_path.
        namedJdbcTemplate.update("INSERT INTO advertisement (title, img_path, link, city_id, position) "
                + "VALUES (:title, :imgPath, :link, :cityId, :position)", new BeanPropertySqlParameterSource(advertisementAdd), keyHolder);
        // Returns the ad_id the database generated for the new row, read from the KeyHolder.
        return Result.createSuccess(keyHolder.getKey().longValue());
    }

    @Override
    public Result updateAdvertisement(String accessToken, AdvertisementUpdate advertisementUpdate) {
        // All five columns are written, so a null field in the request clears that column. Returns
        // true when the ad_id matched a row.
        return Result.createSuccess(namedJdbcTemplate.update("UPDATE advertisement SET title = :title, img_path = :imgPath, link = :link, "
                + "city_id = :cityId, position = :position WHERE ad_id = :adId", new BeanPropertySqlParameterSource(advertisementUpdate)) > 0);
    }

    @Override
    public Result deleteAdvertisement(String accessToken, Long adId) {
        // Returns true when a row was removed, and false for an unknown id.
        return Result.createSuccess(jdbcTemplate.update("DELETE FROM advertisement WHERE ad_id = ?", adId) > 0);
    }
}
