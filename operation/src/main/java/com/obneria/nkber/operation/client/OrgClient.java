package com.obneria.nkber.operation.client;

import com.obneria.nkber.operation.model.dto.DistrictDTO;
import com.obneria.nkber.operation.model.entity.city.City;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * The organization service: its regions (cities) with their districts and plates, and the organization of a user.
 */
@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public interface OrgClient {
    /**
     * Paths are relative to the base address the proxy is created with. Regions come back as City
     * objects.
     */
    @GET
    @Path("regions")
    List<City> getRegions();

    @GET
    @Path("region")
    City getRegion(@QueryParam("regionId") Long regionId);

    /**
     * The call uses the same cityId and excludeType query names as
     * ProvincecityService.findDistrictListByCityId.
     */
    @GET
    @Path("districts")
    List<DistrictDTO> getDistricts(@QueryParam("cityId") Integer cityId, @QueryParam("excludeType") Integer excludeType);

    @GET
    @Path("organization")
    OrganizationDTO getOrganization(@QueryParam("uk") String uk);
}
