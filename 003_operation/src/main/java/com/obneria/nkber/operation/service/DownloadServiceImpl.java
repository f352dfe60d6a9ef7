package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.rest.DownloadService;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import org.springframework.stereotype.Service;

@Service
public class DownloadServiceImpl implements DownloadService {
    @Override
    public Response getExample(String authorization, HttpServletRequest request) {
        throw new UnsupportedOperationException();
    }
}
