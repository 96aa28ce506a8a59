// Stand-in for Mojang authlib's com.mojang.authlib.properties.Property: a named value such as a skin's textures.
package com.mojang.authlib.properties;

/**
 * Unlike authlib, this stub has no signature or getName.
 */
public class Property {
    private final String name;
    private final String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
