/*
 * Two no-argument callbacks, one for when an animation starts and one for when it ends.
 */
package com.jalmebex.libcore.interfier

interface ListenerAnimalInterface {
    fun onAnimationEnd()
    fun onAnimationStart()
}
