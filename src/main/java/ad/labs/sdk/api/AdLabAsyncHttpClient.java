/*
 * Builds an ad-server request URL from an application id, fills a form with device and targeting
 * fields taken from an AdTarget, and posts it through one shared asynchronous HTTP client. The
 * call returns at once; later the JSON handler either saves and parses the reply and hands the
 * banners to the LoadBannerListener, or tells the listener that loading failed. Every request goes
 * through the static client and overwrites the static serverUrl.
 */
package ad.labs.sdk.api;

import ad.labs.sdk.models.AdTarget;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.PreferenceUtils;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdLabAsyncHttpClient {
	/**
	 * Public and not final, so it can be reassigned; getServerUrl reads it at each call, so a
	 * change affects only later requests.
	 */
	public static String SERVER = "https://adserver.example/show/";
	private static final String OUTPUT_FORMAT_JSON = "/?div=plainJson&no_shy=1";

	public static final String POST_PARAM_DEVICE_ID = "device_id";
	public static final String POST_PARAM_DEVICE_MODEL = "device_model";
	public static final String POST_PARAM_DEVICE_BRAND = "device_brand";
	public static final String POST_PARAM_DEVICE_OS_VERSION = "device_os_version";
	public static final String POST_PARAM_COUNTRY = "country";
	public static final String POST_PARAM_SCREEN_WIDTH = "screen_width";
	public static final String POST_PARAM_SCREEN_HEIGHT = "screen_height";
	public static final String POST_PARAM_WIFI_ACTIVE = "wifi_active";
	public static final String POST_PARAM_WIMAX_ACTIVE = "4g_active";
	public static final String POST_PARAM_IS_TABLET = "is_tablet";
	public static final String POST_PARAM_SECRET = "secret";
	public static final String POST_PARAM_WIFI_MAC = "wifi_mac";
	public static final String POST_PARAM_ODIN1 = "odin1_id";
	public static final String POST_PARAM_LATITUDE = "latitude";
	public static final String POST_PARAM_LONGITUDE = "longitude";


	public static final String POST_PARAM_DEVICE_DENSITY = "device_density";
	public static final String POST_PARAM_AREA_ID = "area_id";

	public interface LoadBannerListener{
		void onLoadComplete(ArrayList<Banner> list, ResponseResult result);
		void onLoadFailed();
	}
	public enum ResponseResult {OK, ERROR}

	/**
	 * One client instance is shared by every getBanner call.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();
	
	/**
	 * Holds the URL built by the most recent getBanner call.
	 */
	private static String serverUrl = "";


	/**
	 * For example, an appId of "abc" gives SERVER followed by "abc" and then OUTPUT_FORMAT_JSON.
	 */
	public static String getServerUrl(String appId){
		return SERVER +  appId + OUTPUT_FORMAT_JSON;
	}
	
	public static void getBanner(final Context context,
	                             final String appId,
	                             final AdTarget target,
	                             final LoadBannerListener listener){
		//создаем ссылку сервера  на основе переданого ключа
		serverUrl = getServerUrl(appId);
		Log.d("AdLab", "serverUrl=" +serverUrl);
		//формируем данные для отсылки с запросом
		RequestParams params = new RequestParams();
		// Target must be non-null, since each field below is read from it.
		params.put(POST_PARAM_DEVICE_ID, target.getDeviceId());
		params.put(POST_PARAM_DEVICE_MODEL, target.getDeviceModel());
		params.put(POST_PARAM_DEVICE_BRAND, target.getDeviceBrand());
		params.put(POST_PARAM_DEVICE_OS_VERSION, target.getDeviceOSVersion());
		params.put(POST_PARAM_COUNTRY, target.getCountry());
		params.put(POST_PARAM_SCREEN_WIDTH, String.valueOf(target.getScreenWidth()));
		params.put(POST_PARAM_SCREEN_HEIGHT, String.valueOf(target.getScreenHeight()));
		params.put(POST_PARAM_WIFI_ACTIVE, String.valueOf(target.getWifiActive()));
		params.put(POST_PARAM_WIMAX_ACTIVE, String.valueOf(target.getLTEActive()));
		// The boolean goes to the server as "1" or "0", not as "true" or "false".
		params.put(POST_PARAM_IS_TABLET, String.valueOf(target.isTablet()?1:0));
		// An empty string is sent when ResponseParser has no secret.
		params.put(POST_PARAM_SECRET,ResponseParser.getSecret()!=null?ResponseParser.getSecret():"");
		// The MAC address is added only when present, and latitude and longitude are added
		// together only when a location exists.
		if(target.getMACAddress()!=null)
			params.put(POST_PARAM_WIFI_MAC, target.getMACAddress());
		params.put(POST_PARAM_ODIN1,target.getODIN());
		if(target.getLocation()!=null){
			Location loc = target.getLocation();
			params.put(POST_PARAM_LATITUDE,String.valueOf(loc.getLatitude()));
			params.put(POST_PARAM_LONGITUDE,String.valueOf(loc.getLongitude()));
		}
		
		// Posts the form asynchronously, so the listener is called later from one of the handler
		// methods below.
		client.post(context, serverUrl, params, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(JSONObject response) {
				Log.d("AdLab", "response=" +response);
				// The stored preferences are changed only on success, so a failed request leaves
				// the last saved response in place.
				PreferenceUtils.clear(context);
				PreferenceUtils.saveResponse(context, response.toString());
				ResponseParser rp = new ResponseParser(response);
				// This path always reports OK, with whatever banner list the parser builds.
				listener.onLoadComplete(rp.getBanners(), ResponseResult.OK);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				Log.d("AdLab", "error response=" +content);
				// The listener gets no error details; the body is only logged.
				listener.onLoadFailed();
			}

			// An error status with a JSON body comes to these two, and an OK answer that is not JSON
			// to the first; each reports the failure as the String overload does.
			@Override
			public void onFailure(Throwable error, JSONObject errorResponse) {
				onFailure(error, String.valueOf(errorResponse));
			}

			@Override
			public void onFailure(Throwable error, JSONArray errorResponse) {
				onFailure(error, String.valueOf(errorResponse));
			}
		});
	}
}
