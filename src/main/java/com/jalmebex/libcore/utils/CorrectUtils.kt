/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.jalmebex.libcore.utils

object CorrectUtils {
}
