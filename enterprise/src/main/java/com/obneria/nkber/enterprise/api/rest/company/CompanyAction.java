/*
 * Declares the company resource with two operations: a GET that lists companies and a form-encoded
 * POST that sets a company's code by id. Both return an untyped Result in JSON.
 */
package com.obneria.nkber.enterprise.api.rest.company;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.model.entity.Company;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.springframework.stereotype.Service;

@Api(
        tags = {"企业信息"},
        description = ""
)
@Path("company")
@Consumes({"application/json"})
@Produces({"application/json"})
@Service
public interface CompanyAction {
    // Takes no parameters, so the reply is not narrowed by company or paged.
    @ApiOperation(
            value = "获取所有企业",
            response = Company.class,
            notes = ""
    )
    @GET
    @Path("getCompanies")
    Result getCompanies();

    // companyId and companyCode come from form fields instead of a JSON body. A non-numeric
    // companyId cannot be converted to Long, so the request fails before the implementation runs.
    @ApiOperation(
            value = "更新企业编码",
            response = Company.class,
            notes = ""
    )
    @POST
    @Path("updateCompanyCode")
    @Consumes({"application/x-www-form-urlencoded"})
    Result updateCompanyCode(@FormParam("companyId") Long companyId, @FormParam("companyCode") String companyCode);
}
