/*
 * Shared helpers for the recognition tests: the shared StubServer, and a new ApiService from the
 * app's Retrofit on each access. There is also a lifecycle provider whose lifecycle never emits,
 * so RxLifecycle bindings never end a request. await polls a condition, running main-looper work
 * with 20 ms pauses, for up to 30 s.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import com.ixdetra.documenttoword.Screens
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.utils.RetrofitUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The backend stand-in, a fresh phone user signed in through the app's ApiService, and a wait on the main looper. */
object RecogServer {
    val server: StubServer = StubServer.shared()
    val api: ApiService get() = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    val provider = object : LifecycleProvider<Any> {
        override fun lifecycle() = Observable.never<Any>()
        override fun <T> bindUntilEvent(event: Any) = RxLifecycle.bind<T, Any>(lifecycle())
        override fun <T> bindToLifecycle() = RxLifecycle.bind<T, Any>(lifecycle())
    }

    fun login() = Screens.signInNewUser("phone")

    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The final check fails the test when the 30 s run out before the condition holds.
        assertTrue(done())
    }
}
