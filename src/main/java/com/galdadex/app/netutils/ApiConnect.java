package com.galdadex.app.netutils;

import com.galdadex.app.constants.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Plain GET requests to the user API (sign-in, registration, profile). Call it off the main
 * thread; the HTTP work is done by NetworkCheck.getJSONString.
 */
public class ApiConnect {

    public ApiConnect() {
    }

    // GET <videoportalUrl>api/<method>?key=value&... ; params go as key, value pairs
    public JSONObject getUserApi(String method, String... params) {
        // If videoportalUrl lost its trailing slash, "api/" would be glued onto the last path
        // segment.
        StringBuilder url = new StringBuilder(Constants.videoportalUrl).append("api/").append(method);
        // A trailing key without a value is dropped, and with no params there is no query part.
        // For example, ("login", "email", "a b") gives api/login?email=a+b.
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.append(i == 0 ? "?" : "&").append(params[i]).append("=").append(encode(params[i + 1]));
        }
        return getJSONObject(url.toString());
    }

    // Ответ сервера в виде JSONObject, null если ответа нет
    public JSONObject getJSONObject(String url) {
        String json = NetworkCheck.getJSONString(url);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String encode(String value) {
        try {
            // A null value goes out as an empty parameter. UTF-8 is always supported, so the catch
            // is never reached.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
