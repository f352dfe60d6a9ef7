package com.obneria.nkber.operation.api.export;

import com.obneria.nkber.operation.model.dto.EstateConfigDTO;

import java.util.List;

/**
 * No JAX-RS annotations here, so no HTTP path is mapped.
 */
public interface EstateOperationExport {
    /**
     * 根据城市id 获取楼盘配置状态信息
     * @param cityId 城市id
     * @return 热门楼盘配置信息List
     */
    List<EstateConfigDTO> getEstateConfigByCityId(Long cityId);
}
