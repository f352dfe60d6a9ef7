/*
 * Declares the JAX-RS contract for managing articles under the content path: adding and editing
 * them, deleting one by id, attaching sub-details, listing them by query and fetching one by id.
 * Each method takes the Authorization header first. Bodies are JSON by the class default, except
 * deleteContent, which overrides Consumes to take contentId as a form field. The leading slash in
 * /deleteById is ignored, so it is served at content/deleteById. getContentById reads its id from
 * the URL, so content/getContentById/42 passes 42. A segment that is not a number fails Long
 * conversion and JAX-RS answers 404.
 */
package com.obneria.nkber.operation.api.rest;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.foundation.httphelper.core.annotation.RequestBodyParam;
import com.obneria.nkber.operation.model.bo.AddSubDetailRequest;
import com.obneria.nkber.operation.model.bo.ContentListResponse;
import com.obneria.nkber.operation.model.bo.ContentResponse;
import com.obneria.nkber.operation.model.dto.ContentDTO;
import com.obneria.nkber.operation.model.query.ContentQry;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * @ClassName ContentService
 * @Description 文章内容接口
 **/
@Api(tags = "文章内容管理相关接口")
@Path("content")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface ContentService extends Serializable {

    /**
     * 新增文章
     *
     * @param content
     */
    @ApiOperation("新增文章内容")
    @Path("add")
    @POST
    public Result<Boolean> addContent(
            @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
            @ApiParam(value = "文章内容", required = true) @RequestBodyParam ContentDTO content);

    /**
     * 编辑文章
     *
     * @param content
     */
    @ApiOperation(value = "编辑文章内容")
    @Path("update")
    @POST
    public Result<Boolean> updateContent(
            @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
            @ApiParam(value = "文章内容", required = true) @RequestBodyParam ContentDTO content);

    /**
     * 根据主键ID删除文章
     *
     * @param contentId
     */
    @ApiOperation(value = "根据主键ID删除文章")
    @POST
    @Path("/deleteById")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Result<Boolean> deleteContent(
            @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
            @ApiParam(value = "文章ID", required = true) @FormParam("contentId") Long contentId);

    /**
     * Adds several sub-details to an existing article in one call. The AddSubDetailRequest body
     * holds the list, and the Result wraps a Boolean like the other writes in this interface.
     */
    @ApiOperation(value = "给文章内容添加子详情")
    @Path("addSubDetail")
    @POST
    public Result<Boolean> addSubDetailContent(
            @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
            @ApiParam(value = "子详情列表", required = true) @RequestBodyParam AddSubDetailRequest subDetails);

    /**
     * 查询文章列表
     *
     * @param query
     */
    @ApiOperation(value = "新增文章内容")
    @Path("findList")
    @POST
    public Result<ContentListResponse> findList(
            @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
            @ApiParam(value = "文章列表查询") @RequestBodyParam ContentQry query);

    /**
     * 根据主键查询文章详情
     *
     * @param contentId
     */
    @ApiOperation(value = "根据主键查询文章详情")
    @Path("getContentById/{contentId}")
    @GET
    public Result<ContentResponse> getContentById(
            @ApiParam(value = "登录验证ak", required = true) @HeaderParam(value = "Authorization") String authorization,
            @ApiParam(value = "文章主键ID") @PathParam("contentId") Long contentId);

}
