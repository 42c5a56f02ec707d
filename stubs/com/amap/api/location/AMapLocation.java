/*
 * Stand-in for the AMap location SDK (not served by any registry): one location fix, or an error
 * when its error code is not 0.
 */
package com.amap.api.location;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final String address;
    private final String city;
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(double latitude, double longitude, String address, String city, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
