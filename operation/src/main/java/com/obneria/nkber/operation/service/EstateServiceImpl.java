/*
 * Manages a city's estate display list in estate_config: it lists the list in position order,
 * swaps an estate with its neighbour and switches an estate on or off. move reads the list through
 * configs, writes the two swapped positions, then reads the list again so the caller sees the new
 * order.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.EstateService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigMoveRequest;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigOpenRequest;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigVO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class EstateServiceImpl implements EstateService {
    private final JdbcTemplate jdbcTemplate;

    public EstateServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public Result getEstateConfigByCityId(String ticket, Long cityId) {
        return Result.createSuccess(configs(cityId));
    }

    /**
     * 与上一个(direction 1)或下一个(direction 2)交换位置；已在最前或最后时不动
     */
    @Override
    public Result move(String ticket, EstateConfigMoveRequest estateConfigMoveRequest) {
        Long cityId = estateConfigMoveRequest.getCityId();
        // The list is sorted by position, so neighbours in the list are neighbours on screen.
        List<EstateConfigVO> configs = configs(cityId);
        // The scan runs to the end without stopping. index stays -1 when the estate has no row for
        // this city.
        int index = -1;
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getEstateId().equals(estateConfigMoveRequest.getEstateId())) {
                index = i;
            }
        }
        if (index < 0) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // Any direction other than 1 moves the estate down. Example: index 0 with direction 1
        // gives other = -1, so nothing is written and the current list is returned as a success.
        int other = Integer.valueOf(1).equals(estateConfigMoveRequest.getDirection()) ? index - 1 : index + 1;
        if (other >= 0 && other < configs.size()) {
            String update = "UPDATE estate_config SET position = ? WHERE city_id = ? AND estate_id = ?";
            // The two rows trade their position values, so positions 3 and 5 become 5 and 3. Both
            // values were read before either write, so the order of the two updates does not
            // matter.
            jdbcTemplate.update(update, configs.get(other).getPosition(), cityId, configs.get(index).getEstateId());
            jdbcTemplate.update(update, configs.get(index).getPosition(), cityId, configs.get(other).getEstateId());
        }
        return Result.createSuccess(configs(cityId));
    }

    @Override
    public Result openEstate(String ticket, EstateConfigOpenRequest estateConfigOpenRequest) {
        // Returns the affected row count, which is 0 when the city has no row for this estate.
        return Result.createSuccess(jdbcTemplate.update("UPDATE estate_config SET is_open = ? WHERE city_id = ? AND estate_id = ?",
                estateConfigOpenRequest.getIsOpen(), estateConfigOpenRequest.getCityId(), estateConfigOpenRequest.getEstateId()));
    }

    private List<EstateConfigVO> configs(Long cityId) {
        // Includes closed slots, unlike EstateOperationExportImpl, so the admin view can reorder
        // and reopen them.
        return jdbcTemplate.query("SELECT c.*, e.estate_name, e.img_url FROM estate_config c JOIN estate e ON e.estate_id = c.estate_id "
                + "WHERE c.city_id = ? ORDER BY c.position", new BeanPropertyRowMapper<>(EstateConfigVO.class), cityId);
    }
}
