/*
 * Returns the name prefixed with "Hello, "; a null name yields "Hello, null".
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.GreetService;

import org.springframework.stereotype.Service;

@Service
public class GreetServiceImpl implements GreetService {
    @Override
    public String hello(String name) {
        return "Hello, " + name;
    }
}
