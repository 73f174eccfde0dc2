/*
 * Queues an APK download through the system DownloadManager and, when that download's completion
 * broadcast arrives, opens the package installer on the downloaded file. Call regReceiver before
 * the download finishes and unregReceiver later on the same context. The static mId ties the
 * enqueue to the receiver's check, so only the most recently enqueued download starts an install.
 * Starting a second download overwrites the first one's id.
 */
package com.galdadex.app.netutils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.galdadex.app.constants.Constants;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Method;

public class DownloadNewVersion {

    public DownloadManager downloadManager;
    public Context context;
    /**
     * Static, so every instance shares it; it holds the id returned by the last enqueue and stays
     * 0 until a download has been queued.
     */
    public static long mId;

    public DownloadNewVersion( Context context ){
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void regReceiver(){
        // зарегистрировали ресивер и получаем Id загруженного файла
        IntentFilter intentFilter = new IntentFilter( DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The filter matches every completed download on the device, not just this one, so
        // onReceive has to check the id.
        context.registerReceiver( downloadReceiver, intentFilter);
    }

    public void unregReceiver(){
        // Must follow regReceiver on the same context; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        context.unregisterReceiver( downloadReceiver );
    }

    public void downloadNewVersion( String urlFile, String newVerName ) {

        Uri uri = Uri.parse( urlFile );
        DownloadManager.Request request = new DownloadManager.Request( uri );
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Name is newVerName, then Constants.newVersionCode, then ".apk"; for example "app" with
        // code 12 gives Download/app12.apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newVerName+Constants.newVersionCode+".apk");

        // enqueue returns at once while the system service runs the download; the id it returns is
        // the only link to the completion broadcast.
        mId = downloadManager.enqueue( request );
        Toast.makeText( context, "Новая версия скачивается", Toast.LENGTH_SHORT ).show();
    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Falls back to -1 when the extra is missing, and no real download has that id.
            long downloadId = intent.getLongExtra( DownloadManager.EXTRA_DOWNLOAD_ID, -1 );
            // null unless the download succeeded: a failed or cancelled one also ends with this broadcast
            Uri path = downloadManager.getUriForDownloadedFile(downloadId);
            // Both checks are needed: the id must be the one this class queued, and the path must
            // be non-null.
            if( mId == downloadId && path != null ){
                Toast.makeText( context, "Загрузка успешно завершена", Toast.LENGTH_LONG ).show();

                // Above API 23 a file path passed in an intent is normally blocked; the method is
                // looked up by reflection, and if that fails the error is printed and the install
                // is still attempted.
                if( Build.VERSION.SDK_INT > Build.VERSION_CODES.M ){
                    try{
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    }catch(Exception e){ e.printStackTrace(); }
                }
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType( path, "application/vnd.android.package-archive");
                // The installer needs read access to the path, and NEW_TASK is required because a
                // receiver's context is not an activity.
                installIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
                installIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                context.startActivity( installIntent );

                Log.d("maintegactivity","Путь к апк -"+path.toString());

                YandexMetrica.reportEvent("Установка новой версии "+ Constants.pakage+" v."+Constants.newVersionCode );

            }
        }
    };
}
