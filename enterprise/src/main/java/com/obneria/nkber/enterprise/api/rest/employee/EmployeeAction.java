/*
 * Declares the employee resource for listing, fetching, searching, adding and updating employees,
 * plus a step that loads an uploaded spreadsheet into storage. Most operations scope their work
 * with a companyId query parameter, and the list and search operations also take pageIndex and
 * pageSize. Every method returns an untyped Result, and request bodies are JSON unless a method
 * overrides that. The upload operation is meant to follow a separate file upload, and it receives
 * the raw servlet request so it can reach that data.
 */
package com.obneria.nkber.enterprise.api.rest.employee;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.model.entity.Employee;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;

import org.springframework.stereotype.Service;

@Api(
        tags = {"员工增、改、查"},
        description = ""
)
@Path("employee")
@Consumes({"application/json"})
@Produces({"application/json"})
@Service
public interface EmployeeAction {
    // All three query parameters are boxed types, so any the caller omits arrive as null.
    @ApiOperation(
            value = "获取所有员工信息",
            response = Employee.class,
			notes = "返回所有员工信息"
    )
    @GET
    @Path("getEmployees")
    Result getEmployees(
                                             @QueryParam("pageIndex") Integer pageIndex,
                                             @QueryParam("pageSize") Integer pageSize,
                                             @QueryParam("companyId") Long companyId
    );

    // employeeId is a primitive long taken from the path, so a non-numeric segment fails
    // conversion before the method is called. companyId stays optional and may be null.
    @ApiOperation(
            value = "根据id获取员工信息",
            response = Employee.class,
            notes = "返回员工信息"
    )
    @GET
    @Path("getEmployee/{employeeId}")
    Result getEmployee(@PathParam("employeeId") long employeeId, @QueryParam("companyId") Long companyId);

    // Paging works the same way as getEmployees, with keyWord added as a query filter. A missing
    // keyWord arrives as null, not an empty string.
    @ApiOperation(
            value = "模糊搜索员工",
            response = Employee.class,
            notes = "返回员工信息"
    )
    @GET
    @Path("search")
    Result getSearchEmployees(@QueryParam("pageIndex") Integer pageIndex,
                                                 @QueryParam("pageSize") Integer pageSize,
                                                 @QueryParam("keyWord") String keyWord,
                                                 @QueryParam("companyId") Long companyId);

    // The employee arrives as a JSON body mapped to EmployeeRequest, while the owning companyId
    // comes from the query string of the same POST.
    @ApiOperation(
            value = "添加员工",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("addEmployee")
    Result addEmployee(@ApiParam(value = "员工信息", required = true) EmployeeRequest employee, @QueryParam("companyId") Long companyId);

    // Unlike addEmployee, this takes no companyId, so the implementation can only rely on what the
    // EmployeeRequest body itself carries.
    @ApiOperation(
            value = "更新员工信息",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("updateEmployee")
    Result updateEmployee(@ApiParam(value = "员工信息", required = true) EmployeeRequest employee);

    // The operation's own description says it is called after the upload finishes, to write the
    // data into the database. It is a GET that receives the servlet request through @Context,
    // together with a companyId from the query string.
    @ApiOperation(
            value = "上传完毕后调用该接口,存入数据库",
            response = Result.class,
            notes = ""
    )
    @GET
    @Path("uploadExcel")
    Result uploadExcel(@Context HttpServletRequest request, @QueryParam("companyId") Long companyId);

}
