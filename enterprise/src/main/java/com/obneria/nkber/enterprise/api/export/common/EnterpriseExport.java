/*
 * Declares the outward-facing JAX-RS contract under the export path, with operations grouped into
 * four path prefixes: employeeClient, companyClient, accountClient and provinceCityClient. Each
 * method wraps its payload in the framework Result type. Input arrives in one of four ways: a JSON
 * request body (a PhoneListVO, CompanyRequest, AccountAddVO or AccountUpdateVO), form fields,
 * query parameters, or a path segment. Callers pick the path by data kind: one phone number goes
 * in the URL, while a batch of phones goes in the POST body. No operation depends on another
 * having been called first.
 */
package com.obneria.nkber.enterprise.api.export.common;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.model.entity.City;
import com.obneria.nkber.enterprise.model.entity.Company;
import com.obneria.nkber.enterprise.model.entity.Employee;
import com.obneria.nkber.enterprise.model.entity.Province;
import com.obneria.nkber.enterprise.model.vo.account.AccountAddVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountListVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountUpdateVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountVO;
import com.obneria.nkber.enterprise.model.vo.common.EmployeeVO;
import com.obneria.nkber.enterprise.model.vo.common.PhoneListVO;
import com.obneria.nkber.enterprise.model.vo.company.CompanyRequest;
import com.obneria.nkber.enterprise.model.vo.provincecity.ProvinceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

@Api(
        tags = {"对外服务"},
        description = ""
)
@Path("export")
@Consumes({"application/json"})
@Produces({"application/json"})
public interface EnterpriseExport {
    /**
     * 通过手机号获取员工信息
     *
     * @param phoneNum 手机号码
     * @return
     */
    @ApiOperation(value = "根据手机号查询员工信息", response = EmployeeVO.class, notes = "成功返回员工信息或空")
    @GET
    @Path("/employeeClient/{phoneNum}")
    Result<EmployeeVO> getEmployeeByPhone(@PathParam("phoneNum") String phoneNum);

    /**
     * 批量查询员工信息
     *
     * @param phoneList 手机号列表
     * @return
     */
    @ApiOperation(value = "批量查询员工", response = EmployeeVO.class, notes = "成功返回员工信息或空")
    @POST
    @Path("/employeeClient/getEmployeeListByPhone")
    Result<List<EmployeeVO>> getEmployeeListByPhone(@ApiParam(value = "手机列表", required = true) PhoneListVO phoneList);

    /**
     * 员工绑定企业
     *
     * @param code      企业编码
     * @param userPhone 员工电话号码
     * @param userName  员工姓名
     * @param gender    性别
     * @return
     */
    @ApiOperation(
            value = "绑定企业",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("employeeClient/bindEnterprise")
    @Consumes({"application/x-www-form-urlencoded"})
    Result<Boolean> bindEnterprise(
            @ApiParam(value = "企业编码", required = false) @FormParam("code") String code,
            @ApiParam(value = "用户手机", required = true) @FormParam("userPhone") String userPhone,
            @ApiParam(value = "用户姓名", required = true) @FormParam("userName") String userName,
            @ApiParam(value = "性别", required = true) @FormParam("gender") Integer gender
    );

    /**
     * 添加企业新公司
     *
     * @param company 企业信息
     * @return
     */
    @ApiOperation(
            value = "添加企业新公司",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("/companyClient/addCompany")
    Result addCompany(@ApiParam(value = "员工信息", required = true) CompanyRequest company);

    /**
     * 校验编码
     *
     * @param code 企业编码
     * @return
     */
    @ApiOperation(
            value = "验证企业编码",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("/companyClient/checkCode")
    @Consumes({"application/x-www-form-urlencoded"})
    Result<Company> checkCode(
            @ApiParam(value = "企业编码", required = true) @FormParam("code") String code
    );

    /**
     * 获取所有企业信息
     *
     * @return
     */
    @ApiOperation(
            value = "获取所有企业",
            response = Company.class,
            notes = ""
    )
    @GET
    @Path("companyClient/getEnterprises")
    Result<List<Company>> getCompanies();

    /**
     * 获取当前企业员工数量
     *
     * @return
     */
    @ApiOperation(
            value = "获取当前企业所有员工数量",
            response = Result.class,
            notes = ""
    )
    @GET
    @Path("companyClient/getEmployeeCount")
    Result<Integer> getEmployeeCount(@QueryParam("companyId") Long companyId);

    /**
     * 获取当前企业员工信息
     *
     * @return
     */
    @ApiOperation(
            value = "获取当前企业所有员工数量",
            response = Result.class,
            notes = ""
    )
    @GET
    @Path("companyClient/getEmployeesByCompany")
    Result<List<Employee>> getEmployeesByCompany(@QueryParam("companyId") Long companyId);

    /**
     * 添加企业管理帐号
     *
     * @param  account
     * @return
     */
    @ApiOperation(
            value = "添加企业管理账号",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("/accountClient/addAccount")
    Result<Boolean> addAdmin(@ApiParam(value = "", required = true) AccountAddVO account);

    /**
     * 编辑企业管理帐号
     *
     * @param  account
     * @return
     */
    @ApiOperation(
            value = "编辑企业管理账号",
            response = Result.class,
            notes = ""
    )
    @POST
    @Path("/accountClient/updateAccount")
    Result<Boolean> updateAdmin(@ApiParam(value = "", required = true) AccountUpdateVO account);

    /**
     * 筛选管理帐号
     *
     * @param pageIndex 数据从哪条记录开始
     * @param pageSize 每页显示记录数
     * @param cityId 城市编号
     * @param keyWord 关键词
     * @return
     */
    @ApiOperation(
            value = "筛选管理帐号",
            response = Employee.class,
			notes = "返回员工信息"
    )
    @GET
    @Path("/accountClient/getAccounts")
    Result<AccountListVO> getAccounts(@ApiParam(value = "", required = true) @QueryParam("pageIndex") Integer pageIndex,
                                             @ApiParam(value = "", required = true)@QueryParam("pageSize") Integer pageSize,
                                             @QueryParam("cityId") Integer cityId,
                                             @QueryParam("keyWord") String keyWord);

    /**
     * 获取所有管理帐号
     *
     * @return
     */
    @ApiOperation(
            value = "获取所有管理帐号",
            response = Employee.class,
            notes = "返回员工信息"
    )
    @GET
    @Path("/accountClient/getAllAccounts")
    Result<List<AccountVO>> getAllAccounts();

    /**
     * 查询所有入驻城市
     *
     * @return
     */
    @ApiOperation(
            value = "查询所有入驻城市",
            response = AccountVO.class,
            notes = ""
    )
    @GET
    @Path("/provinceCityClient/getCities")
    Result<List<City>> getCities();

    /**
     * 获取所有省份
     *
     * @return
     */
    @ApiOperation(
            value = "获取所有省份",
            response = Province.class,
            notes = "返回所有省份"
    )
    @GET
    @Path("/provinceCityClient/getProvinces")
    Result<List<Province>> getProvinces();

    /**
     * 获取省份信息
     *
     * @param  provinceId
     * @return
     */
    @ApiOperation(
            value = "获取省份",
            response = ProvinceResponse.class,
            notes = "返回对应省"
    )
    @GET
    @Path("/provinceCityClient/getProvince/{provinceId}")
    Result<ProvinceResponse> getProvince(@PathParam("provinceId") Integer provinceId);

}
