/*
 * Returns the name prefixed with "Hello, "; a null name gives "Hello, null".
 */
package com.obneria.nkber.match.service;

import com.obneria.nkber.match.api.rest.GreetService;

import org.springframework.stereotype.Service;

@Service
public class GreetServiceImpl implements GreetService {
    @Override
    public String hello(String name) {
        return "Hello, " + name;
    }
}
