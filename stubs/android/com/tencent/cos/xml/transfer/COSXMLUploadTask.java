// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One upload: an HTTP PUT of the file to the upload URL on a background thread; the result's accessUrl is the object's
 * own address. The listeners may be set after the start; an outcome that came first is delivered when the result
 * listener is set.
 */
public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }

    private final String url;
    private final String accessUrl;
    private final String srcPath;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile TransferStateListener stateListener;
    private CosXmlResultListener resultListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean finished;
    private boolean delivered;

    COSXMLUploadTask(String url, String accessUrl, String bucket, String cosPath, String srcPath) {
        this.url = url;
        this.accessUrl = accessUrl;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliver();
    }

    void start() {
        Thread thread = new Thread(this::run, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        HttpURLConnection connection = null;
        try {
            File file = new File(srcPath);
            long total = file.length();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The request goes out unsigned: the credential provider is never read, whereas the
            // real SDK signs every COS request with the provider's credentials.
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    CosXmlProgressListener p = progressListener;
                    if (p != null) {
                        p.onProgress(done, total);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 == 2) {
                COSXMLUploadTaskResult r = new COSXMLUploadTaskResult();
                r.httpCode = code;
                r.httpMessage = connection.getResponseMessage();
                r.accessUrl = accessUrl;
                r.eTag = connection.getHeaderField("ETag");
                finish(r, null, null);
            } else {
                finish(null, null, new CosXmlServiceException(code, connection.getResponseMessage()));
            }
        } catch (Exception e) {
            finish(null, new CosXmlClientException(e.getMessage(), e), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void finish(CosXmlResult r, CosXmlClientException ce, CosXmlServiceException se) {
        synchronized (this) {
            result = r;
            clientException = ce;
            serviceException = se;
            finished = true;
        }
        state(r != null ? TransferState.COMPLETED : TransferState.FAILED);
        deliver();
    }

    private void state(TransferState state) {
        TransferStateListener l = stateListener;
        if (l != null) {
            l.onStateChanged(state);
        }
    }

    private void deliver() {
        CosXmlResultListener l;
        synchronized (this) {
            if (!finished || delivered || resultListener == null) {
                return;
            }
            delivered = true;
            l = resultListener;
        }
        if (result != null) {
            l.onSuccess(request, result);
        } else {
            l.onFail(request, clientException, serviceException);
        }
    }
}
