/*
 * Re-sends the same request while the response code is outside 200–299, up to maxRetry extra
 * times, and closes each failed response first; for example, maxRetry 2 allows three calls in all.
 */
package com.jalmebex.libcore.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RetryIntercept(var maxRetry: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var retryNum = 0
        var response = chain.proceed(request)
        // retry when response is failed and not reach maxRetry
        while (!response.isSuccessful && retryNum < maxRetry) {
            retryNum++
            response.close()
            response = chain.proceed(request)
        }
        return response
    }
}
