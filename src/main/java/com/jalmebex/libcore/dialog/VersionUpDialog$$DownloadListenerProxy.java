/*
 * Forwards Aria download task events to a VersionUpDialog: setListener stores the target, and each
 * event calls the matching dialog method. setListener must run before any event arrives.
 * Completion maps to taskComplete, and the failure exception is not passed on.
 */
package com.jalmebex.libcore.dialog;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class VersionUpDialog$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private VersionUpDialog obj;

  @Override
    public void onTaskComplete(final DownloadTask task) {
        obj.taskComplete(task);
    }

  @Override
    public void onTaskFail(final DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }

  @Override
    public void onTaskRunning(final DownloadTask task) {
        obj.onTaskRunning(task);
    }

  @Override
    public void onTaskCancel(final DownloadTask task) {
        obj.onTaskCancel(task);
    }

  @Override
    public void onTaskStop(final DownloadTask task) {
        obj.onTaskStop(task);
    }

  @Override
    public void setListener(final Object obj) {
        this.obj = (VersionUpDialog) obj;
    }
}
