// Stand-in for the Fast Android Networking library (not served by any registry): entry points
// for JSON POST and file download requests, carried out with OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/**
 * Unlike the library's class, this one has no initialize, get or upload methods.
 */
public final class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
