/*
 * Declares one JSON GET route under /export/match/secretary that returns the MatchedBroker list
 * for a preference, wrapped in Result.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.entity.MatchedBroker;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * 匹配导出服务
 */
@Api(tags = {"匹配导出服务secretary"}, description = "经纪人导出")
@Path("/export/match/secretary")
@Consumes({MediaType.APPLICATION_JSON})
@Produces({MediaType.APPLICATION_JSON})
public interface MatchExport {

    // prefId is a boxed Long query value, so omitting it reaches the implementation as null, not
    // 0.
    @ApiOperation(value = "获取匹配到的经纪人", notes = "boolean")
    @GET
    @Path("getMatchedBroker")
    Result<List<MatchedBroker>> getMatchedBroker(@QueryParam("prefId")Long prefId);
}
