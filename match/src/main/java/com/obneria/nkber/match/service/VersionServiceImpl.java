/*
 * Returns the application version from Spring Boot's BuildProperties. Spring Boot provides that
 * bean only when build-info metadata was generated at build time, so the service depends on it
 * existing.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.rest.VersionService;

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
        return Result.createSuccess(buildProperties.getVersion());
    }
}
