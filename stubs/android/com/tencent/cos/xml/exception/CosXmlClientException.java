// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.cos.xml.exception;

/** A failure on this side: file unreadable, no connection. */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
