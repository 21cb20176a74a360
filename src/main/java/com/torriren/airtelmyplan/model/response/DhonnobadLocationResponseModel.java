/*
 * Read-only reply listing locations, where each Location pairs a region name with the names of its
 * areas. DhonnobadActivity lists the regions, keeps the chosen Location, then offers that
 * Location's area list.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

/**
 * The regions that have programmes, each with its areas.
 */
public class DhonnobadLocationResponseModel {
    private String status;
    private String message;
    private ArrayList<Location> location;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Location> getLocation() {
        return location;
    }

    public static class Location {
        private String region;
        private ArrayList<String> area;

        public String getRegion() {
            return region;
        }

        public ArrayList<String> getArea() {
            return area;
        }
    }
}
