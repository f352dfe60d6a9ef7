/*
 * Exposes two JSON GET routes under /export/broker/location that look up broker data by broker id,
 * each reply wrapped in Result.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.entity.BrokerLocation;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Api(tags = {"经纪人导出服务"}, description = "经纪人导出")
@Path("/export/broker/location")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface BrokerLocationExport {

    // The id is a path segment, e.g. GET .../location/42; the literal judgeBrokerIsOnMongoPool
    // route wins over this template.
    @ApiOperation(value = "获取经纪人信息", notes = "BrokerLocation")
    @GET
    @Path("{brokerId}")
    Result<BrokerLocation> getBrokerLocation(@PathParam("brokerId") Long brokerId);

    // brokerId is a boxed Long query value, so omitting it arrives as null.
    @ApiOperation(value = "判断经纪人是否是管家", notes = "boolean")
    @GET
    @Path("judgeBrokerIsOnMongoPool")
    Result<Boolean> judgeBrokerIsOnMongoPool(@QueryParam("brokerId") Long brokerId);
}
