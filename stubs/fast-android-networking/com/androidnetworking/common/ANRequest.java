// Stand-in for the Fast Android Networking library (not served by any registry): a built request.
// The HTTP work is done by OkHttp; every callback is delivered on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final long PROGRESS_INTERVAL_NANOS = 100_000_000L;

    private final String url;
    private final Object tag;
    private final String jsonBody;
    private final String dirPath;
    private final String fileName;
    private DownloadProgressListener progressListener;

    private ANRequest(String url, Object tag, String jsonBody, String dirPath, String fileName) {
        this.url = url;
        this.tag = tag;
        this.jsonBody = jsonBody;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Call call;
        try {
            call = newCall();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(connectionError(e)));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(connectionError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (!response.isSuccessful()) {
                        ANError error = serverError(response.code(), text);
                        main.post(() -> listener.onError(error));
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    main.post(() -> listener.onResponse(json));
                } catch (IOException e) {
                    main.post(() -> listener.onError(connectionError(e)));
                } catch (JSONException e) {
                    main.post(() -> listener.onError(new ANError(e.getMessage(), "parseError", null, e)));
                }
            }
        });
    }

    public void startDownload(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        DownloadProgressListener progress = progressListener;
        Call call;
        try {
            call = newCall();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(connectionError(e)));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(connectionError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dirPath, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        ANError error = serverError(response.code(), body.string());
                        main.post(() -> listener.onError(error));
                        return;
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("Cannot create directory " + dir);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    long lastReport = System.nanoTime();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            long now = System.nanoTime();
                            if (progress != null && done != total && now - lastReport >= PROGRESS_INTERVAL_NANOS) {
                                lastReport = now;
                                long soFar = done;
                                main.post(() -> progress.onProgress(soFar, total));
                            }
                        }
                    }
                    // The last report comes once the file is complete and closed.
                    if (progress != null && done > 0) {
                        long size = done;
                        main.post(() -> progress.onProgress(size, total > 0 ? total : size));
                    }
                    main.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    file.delete();
                    main.post(() -> listener.onError(connectionError(e)));
                }
            }
        });
    }

    private Call newCall() {
        Request.Builder builder = new Request.Builder().url(url);
        if (tag != null) builder.tag(tag);
        if (jsonBody != null) builder.post(RequestBody.create(jsonBody, JSON));
        return CLIENT.newCall(builder.build());
    }

    private static ANError connectionError(Exception e) {
        return new ANError(String.valueOf(e.getMessage()), "connectionError", null, e);
    }

    private static ANError serverError(int code, String body) {
        return new ANError("HTTP " + code, "responseFromServerError", body, null);
    }

    /**
     * The library's builder also adds headers, body parameters and a tag, while this one takes
     * only a JSON body.
     */
    public static class PostRequestBuilder {
        private final String url;
        private JSONObject json;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            this.json = json;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, null, json == null ? "{}" : json.toString(), null, null);
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /** Attached to the OkHttp request as its tag. */
        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** OkHttp runs requests in arrival order, so the priority is accepted and not used. */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag, null, dirPath, fileName);
        }
    }
}
