/*
 * Holds the website base URL; the splash tests expect it as the apiurl extra.
 */
package com.dortaria.universal;

public class Config {
    public static final String WEBSITE_BASE_URL = "http://localhost/";
}
