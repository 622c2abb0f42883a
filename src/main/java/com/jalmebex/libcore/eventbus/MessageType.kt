/*
 * String constants used as message type keys; each value is spelled exactly like its constant
 * name, so code holding either the constant or the raw text compares equal.
 */
package com.jalmebex.libcore.eventbus

class MessageType {
    companion object {
        const val CAMERA_COMPLETE = "CAMERA_COMPLETE"
        const val EXPORT_FILE = "EXPORT_FILE"
        const val DELETE_FILE = "DELETE_FILE"
        const val RETURN_HOME = "RETURN_HOME"
        const val EXPORT_SUCCESS = "EXPORT_SUCCESS"
        const val CAN_RENAME = "CAN_RENAME"
        const val TASK_COMPLETE = "TASK_COMPLETE"
        const val CANCEL_DOWNLOAD = "CANCEL_DOWNLOAD"
        const val EDIT_TYPE_DIALOG = "EDIT_TYPE_DIALOG"
        const val RENAME_DIALOG = "RENAME_DIALOG"
        const val LOGIN_IN = "LOGIN_IN"
        const val LOGIN_OUT = "LOGIN_OUT"
    }
}
