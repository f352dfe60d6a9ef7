/*
 * Declares the JSON-over-HTTP entry points under the caps path: a general request, a token notice
 * and a bank-card binding notice. Each takes one body object, and @Valid has the JAX-RS runtime
 * run Bean Validation on that body before the method is called.
 */
package com.obneria.nkber.out.api.rest;

import com.obneria.nkber.out.model.dto.rest.CAPSBizBindingRequestParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizRequestParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;
import com.obneria.nkber.out.model.dto.rest.CAPSBizTokenNotiesParam;
import com.obneria.nkber.out.model.dto.rest.CAPSResult;
import com.obneria.foundation.framework.model.web.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("caps")
@Produces("application/json")
@Consumes("application/json")
@Api(value = "caps回调服务 @devuser")
public interface CAPSRest {

    /**
     * caps的对外接口请求
     * @param param
     * @return
     */
    @POST
    @Path(value = "request")
    @ApiOperation(value = "代扣申请、代扣、申购通用户回调接口")
    public CAPSResult<CAPSBizResponse> applyDeduct(@Valid CAPSBizRequestParam param);


    @POST
    @Path(value = "token")
    @ApiOperation(value = "token通知接口")
    Result tokenNoties(@Valid CAPSBizTokenNotiesParam param);



    /**
     * Takes the same body type as NkberServerCallbackService.bindingCallback.
     */
    @POST
    @Path(value = "binding")
    @ApiOperation(value = "银行卡绑定通知接口")
    Result binding(@Valid CAPSBizBindingRequestParam param);


}
