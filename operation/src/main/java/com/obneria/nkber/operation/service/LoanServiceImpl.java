/*
 * Manages each city's loan configuration in loan_config. It lists the configuration in position
 * order, seeds a city with every loan, swaps the positions of two loans and sets the hot and open
 * flags. Each call works directly on the table through JdbcTemplate, and writes report success as
 * a Boolean saying whether any row changed.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.LoanService;
import com.obneria.nkber.operation.model.vo.config.UpdateIsHot;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;
import com.obneria.nkber.operation.model.vo.config.UpdatePosition;
import com.obneria.nkber.operation.model.vo.loan.LoanConfig;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class LoanServiceImpl implements LoanService {
    private final JdbcTemplate jdbcTemplate;

    public LoanServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public Result getLoanByCity(String ticket, Integer cityId) {
        // Loans without a config row for the city are not listed. Use addLoanByCity to create
        // those rows.
        return Result.createSuccess(jdbcTemplate.query("SELECT c.*, l.* FROM loan_config c JOIN loan l ON l.loan_id = c.loan_id "
                + "WHERE c.city_id = ? ORDER BY c.position", new BeanPropertyRowMapper<>(LoanConfig.class), cityId));
    }

    @Override
    public Result<Boolean> addLoanByCity(Integer cityId) {
        // Positions follow loan_id order: loans 4, 7 and 9 get positions 1, 2 and 3, all closed
        // and not hot.
        List<Integer> loanIds = jdbcTemplate.queryForList("SELECT loan_id FROM loan ORDER BY loan_id", Integer.class);
        int added = 0;
        for (int i = 0; i < loanIds.size(); i++) {
            // INSERT IGNORE skips rows that would duplicate an existing key. Seeding a city a
            // second time therefore adds nothing and answers false.
            added += jdbcTemplate.update("INSERT IGNORE INTO loan_config (city_id, loan_id, is_open, is_hot, position) VALUES (?, ?, 0, 0, ?)",
                    cityId, loanIds.get(i), i + 1);
        }
        return Result.createSuccess(added > 0);
    }

    @Override
    public Result<Boolean> switchPosition(String ticket, UpdatePosition updatePosition) {
        String sql = "SELECT position FROM loan_config WHERE city_id = ? AND loan_id = ?";
        // queryForList gives an empty list for a missing row where queryForObject would throw, so
        // the check below can answer false instead.
        List<Integer> source = jdbcTemplate.queryForList(sql, Integer.class, updatePosition.getCityId(), updatePosition.getSourceId());
        List<Integer> target = jdbcTemplate.queryForList(sql, Integer.class, updatePosition.getCityId(), updatePosition.getTargetId());
        // If either loan has no row for the city, nothing is written.
        if (source.isEmpty() || target.isEmpty()) {
            return Result.createSuccess(false);
        }
        String update = "UPDATE loan_config SET position = ? WHERE city_id = ? AND loan_id = ?";
        // Both positions were read before either write, so the swap works whatever the statement
        // order: positions 2 and 5 become 5 and 2.
        jdbcTemplate.update(update, target.get(0), updatePosition.getCityId(), updatePosition.getSourceId());
        jdbcTemplate.update(update, source.get(0), updatePosition.getCityId(), updatePosition.getTargetId());
        return Result.createSuccess(true);
    }

    @Override
    public Result<Boolean> turnToHot(String ticket, UpdateIsHot updateIsHot) {
        // Answers true only when a row for this city and loan exists to update.
        return Result.createSuccess(jdbcTemplate.update("UPDATE loan_config SET is_hot = ? WHERE city_id = ? AND loan_id = ?",
                updateIsHot.getIsHot(), updateIsHot.getCityId(), updateIsHot.getSourceId()) > 0);
    }

    @Override
    public Result<Boolean> turnToOpen(String ticket, UpdateIsOpen updateIsOpen) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE loan_config SET is_open = ? WHERE city_id = ? AND loan_id = ?",
                updateIsOpen.getIsOpen(), updateIsOpen.getCityId(), updateIsOpen.getSourceId()) > 0);
    }
}
