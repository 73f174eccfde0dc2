/*
 * Plain holder of a base name, an episode number and a season number, all as strings.
 */
package com.galdadex.app.model;

public class SerialShared {

    public String nameBase;
    public String seriasNumber;
    public String seasonNumber;
}
