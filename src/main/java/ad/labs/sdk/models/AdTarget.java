/*
 * Collects the device facts that go into an ad request, reading each one from the system through
 * the stored Context on every call, so nothing is cached and results follow rotation, locale and
 * connectivity. getODIN builds on getDeviceId, and both network checks go through
 * getActiveNetwork.
 */
package ad.labs.sdk.models;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * What the ad request tells the server about the device. Network state needs the
 * ACCESS_NETWORK_STATE permission, the MAC address ACCESS_WIFI_STATE.
 */
public class AdTarget {
	private Context context;
	private String appId;

	public AdTarget(Context context, String appId) {
		this.context = context;
		this.appId = appId;
	}

	/**
	 * Returns null when the secure setting holds no value, a case getODIN checks for.
	 */
	public String getDeviceId() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getDeviceModel() {
		return Build.MODEL;
	}

	public String getDeviceBrand() {
		return Build.BRAND;
	}

	public String getDeviceOSVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getCountry() {
		return Locale.getDefault().getCountry();
	}

	public int getScreenWidth() {
		// Pixel sizes come from the current resources, so width and height swap when the screen
		// rotates.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public int getScreenHeight() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}

	public boolean getWifiActive() {
		// Only a connected wifi network gives true; connected mobile data or no network gives
		// false.
		NetworkInfo info = getActiveNetwork();
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public boolean getLTEActive() {
		NetworkInfo info = getActiveNetwork();
		// True only for connected mobile data whose subtype is LTE.
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
				&& info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
	}

	public boolean isTablet() {
		// The mask keeps only the size bits of screenLayout; large and xlarge screens pass, normal
		// and small do not.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * Null when wifi is not available.
	 */
	public String getMACAddress() {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifi == null) {
			return null;
		}
		WifiInfo info = wifi.getConnectionInfo();
		return info != null ? info.getMacAddress() : null;
	}

	/**
	 * ODIN-1: the SHA-1 of the device id, in hex.
	 */
	public String getODIN() {
		String deviceId = getDeviceId();
		if (deviceId == null) {
			return null;
		}
		try {
			byte[] hash = MessageDigest.getInstance("SHA-1").digest(deviceId.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				// %02x pads each byte to two lowercase digits and prints negative bytes unsigned,
				// so 10 gives 0a and -1 gives ff; the 20-byte digest becomes 40 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/**
	 * Null: nothing sets a location.
	 */
	public Location getLocation() {
		return null;
	}

	private NetworkInfo getActiveNetwork() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return null;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A network that exists but is not connected counts as none, so both network getters give
		// false while it connects.
		return info != null && info.isConnected() ? info : null;
	}
}
