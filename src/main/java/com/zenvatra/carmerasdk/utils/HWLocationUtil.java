/*
 * Reads latitude or longitude from the last cached fix, preferring the GPS provider to the network
 * provider when each is enabled. It returns 0 when neither is enabled or no fix is cached. No
 * updates are requested, so the fix may be old, and the two methods look up providers separately.
 */
package com.zenvatra.carmerasdk.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

public class HWLocationUtil {
	// 纬度
	public static double getLatitude(Context context) {
		final LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// getProviders(true) lists only enabled providers.
		List<String> prodiverslist = locationManager.getProviders(true);
		String provider = "";
		if (prodiverslist.contains(LocationManager.GPS_PROVIDER)) {
			provider = LocationManager.GPS_PROVIDER;
		} else if (prodiverslist.contains(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationManager.NETWORK_PROVIDER;
		} else {
			return 0;
		}
		// Without location permission this throws SecurityException, which is not caught.
		Location location = locationManager.getLastKnownLocation(provider);
		if (location != null) {
			double latitude = location.getLatitude();
			return latitude;
		}
		return 0;
	}

	public static double getLongitude(Context context) {
		final LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		List<String> prodiverslist = locationManager.getProviders(true);
		String provider = "";
		if (prodiverslist.contains(LocationManager.GPS_PROVIDER)) {
			provider = LocationManager.GPS_PROVIDER;
		} else if (prodiverslist.contains(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationManager.NETWORK_PROVIDER;
		} else {
			return 0;
		}

		Location location = locationManager.getLastKnownLocation(provider);
		if (location != null) {
			double longitude = location.getLongitude();
			return longitude;
		}
		return 0;
	}
}
