/*
 * Static network helpers: an HTTP GET that returns the body as text, two connectivity checks and
 * Base64 decoding, plus an instance method that reads the screen width. The static methods keep no
 * state; only getScreenWidth uses the context passed to the constructor. Failures are swallowed,
 * so getJSONString and decodeBase64 return null and the checks return false.
 */
package com.galdadex.app.netutils;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkCheck {
	
	 private Context _context;
	 
	 public NetworkCheck(Context context){
	        this._context = context;
	    }

	/**
	 * Blocking call, and Android refuses network I/O on the main thread. Returns the body only for
	 * status 200; any other status, or any exception, gives null.
	 */
	public static String getJSONString(String urlString){
		String result = null;
		HttpURLConnection urlConnection = null;

		try {
			URL url = new URL(urlString);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestProperty("Accept", "application/json, text/javascript");
			urlConnection.setRequestProperty("X-Requested-With", "XMLHttpRequest");
			int statusCode = urlConnection.getResponseCode();

			if(statusCode == 200){
				InputStream inputStream = urlConnection.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				int nextByte;
				// Reads one byte at a time until read returns -1 at end of stream.
				while ((nextByte = inputStream.read()) != -1) {
					out.write(nextByte);
				}
				byte[] bytes = out.toByteArray();
				// The bytes are decoded with the platform default charset.
				result = new String(bytes);
			}
		} catch (Exception e) {e.printStackTrace(); }
		finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return result;
	}
	
	public static boolean isConnect(Context context)
    {

            try {
                ConnectivityManager connectivity = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivity != null) {
                    NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                    // isConnectedOrConnecting already includes the connected case, so a network
                    // that is still connecting also counts.
                    if (networkInfo != null && (networkInfo.isConnected() || networkInfo.isConnectedOrConnecting())) {
                        return true;
                    }
                }
            } catch (Exception e) {
               //Error check Internet connection
            }

            return false;
        }
		
		public static String decodeBase64(String response){
		String responseDecoder = null;
		
		try{
			// Malformed input makes Base64.decode throw, which is caught here and gives null.
			byte[] data = Base64.decode(response, Base64.DEFAULT);
			responseDecoder = new String(data);
				
			}catch(Exception e)
			 {e.printStackTrace();
			 return null;	
			}
			
			return responseDecoder;
	}
	
	public static boolean isNetworkAvailable(Context context) 
	    {
		    NetworkInfo[] netInfo;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Returns true if any network reports CONNECTED, while isConnect looks only at the
                // active network and also accepts one that is still connecting.
                netInfo = connectivityManager.getAllNetworkInfo();
            } else
				return false;
            if (netInfo != null) {
			  for (int i = 0; i < netInfo.length; i++)
			if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
			{
			return true;
			}
			}
			return false;
		 }
		 
		 /** method for get screen width */
	public int getScreenWidth() 
	        {   
                // Needs a context that can supply WINDOW_SERVICE; the returned width is in pixels.
                Display display = ((WindowManager) _context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point size = new Point();
                size.x = display.getWidth();
                size.y = display.getHeight();
                return size.x;
            }	 
}
