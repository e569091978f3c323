package jp.co.garsazo.facelink.screen.download;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK at the given url to Downloads/facelink.apk, the file that
 * LoginBaseActivity.install opens, and hands the result to the CallBackTask on the main thread.
 */
public class downloadApk extends AsyncTask<String, Void, Boolean> {
    private static final String TAG = "downloadApk";

    // 保存先ファイル名
    private static final String FILE_NAME = "facelink.apk";

    private CallBackTask mCallBackTask;

    public void setOnCallBack(CallBackTask callBackTask) {
        mCallBackTask = callBackTask;
    }

    /**
     * True only when the whole body has been written. An HTTP error status, a bad url or an IO
     * error gives false, and any partly written file is deleted.
     */
    @Override
    protected Boolean doInBackground(String... params) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory, FILE_NAME);

        try {
            Request request = new Request.Builder().url(params[0]).build();
            Response response = new OkHttpClient().newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    return false;
                }

                directory.mkdirs();
                ResponseBody body = response.body();
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    out.flush();
                } finally {
                    out.close();
                }
            } finally {
                response.close();
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: the url could not be parsed.
            Log.e(TAG, "download failed", e);
            file.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        // Runs on the main thread.
        if (mCallBackTask != null) {
            mCallBackTask.CallBack(result);
        }
    }

    /**
     * Callers override CallBack and call super first.
     */
    public static class CallBackTask {
        public void CallBack(Boolean result) {
        }
    }
}
