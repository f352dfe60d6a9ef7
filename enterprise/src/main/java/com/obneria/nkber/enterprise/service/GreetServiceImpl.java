/*
 * Spring service that returns a fixed greeting followed by the name; a null name produces "Hello,
 * null".
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.nkber.enterprise.api.GreetService;

import org.springframework.stereotype.Service;

@Service
public class GreetServiceImpl implements GreetService {
    @Override
    public String hello(String name) {
        return "Hello, " + name;
    }
}
