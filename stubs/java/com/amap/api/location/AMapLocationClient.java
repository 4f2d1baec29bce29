// Stand-in for AMap's location client, which no registry serves. Locating is a device service and
// is not rebuilt: startLocation reports the device's newest last known fix from Android's
// LocationManager (GPS first when the option asks for it), with the address filled from Android's
// Geocoder when one is present, to the listener on the main thread; with no fix it reports error
// code 12. One fix is reported per start.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // Only needAddress and gpsFirst are read from the option here, and the mode and
        // onceLocation change nothing, whereas AMap's client keeps locating at an interval unless
        // once-location is set.
        this.option = option;
    }

    public void startLocation() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onLocationChanged(locate());
                }
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation(LocationManager.GPS_PROVIDER);
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                // GPS is only preferred among stored last known fixes, and the loop stops at it,
                // whereas AMap's gpsFirst waits for a fresh GPS fix before reporting.
                boolean preferred = option.gpsFirst && LocationManager.GPS_PROVIDER.equals(provider);
                if (fix != null && (best == null || preferred || fix.getTime() > best.getTime())) {
                    best = fix;
                    if (preferred) {
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            result.errorCode = 12;
            return result;
        }
        result.set(best);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    result.setAddress(addresses.get(0));
                }
            } catch (Exception e) {
                // The fix is still reported, without an address.
            }
        }
        return result;
    }
}
