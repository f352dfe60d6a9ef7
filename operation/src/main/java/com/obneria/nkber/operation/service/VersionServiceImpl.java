/*
 * Returns the application's build version, taken from Spring Boot's BuildProperties, wrapped in a
 * success result.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.VersionService;

import org.springframework.boot.info.BuildProperties;
import org.springframework.stereotype.Service;

@Service
public class VersionServiceImpl implements VersionService {
    private final BuildProperties buildProperties;

    public VersionServiceImpl(BuildProperties buildProperties) {
        this.buildProperties = buildProperties;
    }

    @Override
    public Result<String> getCurrentVersion() {
        // The version comes from the build info the application was packaged with.
        return Result.createSuccess(buildProperties.getVersion());
    }
}
