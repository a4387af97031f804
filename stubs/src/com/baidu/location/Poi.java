/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device that no registry here
 * serves: a plain stand-in with the members the app calls.
 * A named place near a fix.
 */
package com.baidu.location;

public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
