/*
 * Streams one URL into a file on a background OkHttp thread, through a process-wide DownloadOkHttp
 * instance obtained from get(). Every listener call (progress, success or failure) is posted to
 * the main looper. The copy either posts failure or, once the whole body is written, success.
 */
package com.jalmebex.libcore.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：OkHttp 下载到指定路径，进度、成功、失败回到主线程。
 */
public class DownloadUtil {

    public static class DownloadOkHttp {
        private static DownloadOkHttp downloadUtil;
        /**
         * Uses default OkHttp settings and is shared by every download through the singleton.
         */
        private final OkHttpClient okHttpClient = new OkHttpClient();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public static synchronized DownloadOkHttp get() {
            if (downloadUtil == null) {
                downloadUtil = new DownloadOkHttp();
            }
            return downloadUtil;
        }

        /**
         * @param url      下载地址
         * @param savePath 保存的完整路径（含文件名）
         */
        public void downloadWithName(final String url, final String savePath, final OnDownloadListener listener) {
            // Request.Builder.url throws IllegalArgumentException right here for a malformed url,
            // before any listener call.
            Request request = new Request.Builder().url(url).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    mainHandler.post(listener::onDownloadFailed);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    ResponseBody body = response.body();
                    // An error status or a missing body fails without touching the file.
                    if (!response.isSuccessful() || body == null) {
                        response.close();
                        mainHandler.post(listener::onDownloadFailed);
                        return;
                    }
                    File file = new File(savePath);
                    File parent = file.getParentFile();
                    // The mkdirs result is not checked; if the folder is still missing, opening
                    // the output stream throws and the download is reported as failed.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the size is unknown, and then no progress is
                    // posted.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // sum * 100 is computed as a long, so large files don't overflow;
                                // e.g. 4096 of 16384 bytes gives 25.
                                final int progress = (int) (sum * 100 / total);
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                        fos.flush();
                    } catch (IOException e) {
                        mainHandler.post(listener::onDownloadFailed);
                        return;
                    } finally {
                        // Runs after both the copy and the catch path, so the response is released
                        // before the final callback is posted.
                        response.close();
                    }
                    mainHandler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                }
            });
        }

        public interface OnDownloadListener {
            void onDownloadSuccess(String path);

            void onDownloading(int progress);

            void onDownloadFailed();
        }
    }
}
