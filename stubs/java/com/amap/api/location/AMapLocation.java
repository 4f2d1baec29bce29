// Stand-in for AMap's location fix, which no registry serves: an Android Location with the error
// code and the address parts that AMapLocationClient fills from the device (see there); the
// city and district codes come from AMap's servers and stay empty.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    int errorCode;
    private String address = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    void setAddress(Address from) {
        address = from.getMaxAddressLineIndex() >= 0 ? from.getAddressLine(0) : "";
        country = valueOf(from.getCountryName());
        province = valueOf(from.getAdminArea());
        city = valueOf(from.getLocality());
        district = valueOf(from.getSubLocality());
    }

    private static String valueOf(String part) {
        return part == null ? "" : part;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
