/*
 * View binding for dialog_download_progress that finds a ZzHorizontalProgressBar and three text
 * views under a ConstraintLayout root and keeps them in final fields. Both inflate overloads
 * inflate detached, add the result to the parent only when asked, and return what bind gives back.
 * bind checks each view in turn with nested null tests and throws on the first one missing.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.libcore.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class DialogDownloadProgressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZzHorizontalProgressBar hpProcess;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContentType;
    @NonNull
    public final TextView tvProcess;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every field
     * is non-null once one exists.
     */
    private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ZzHorizontalProgressBar hpProcess,
                                          @NonNull TextView tvCancel, @NonNull TextView tvContentType, @NonNull TextView tvProcess) {
        this.rootView = rootView;
        this.hpProcess = hpProcess;
        this.tvCancel = tvCancel;
        this.tvContentType = tvContentType;
        this.tvProcess = tvProcess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs; attaching
        // follows only if asked.
        View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
        // id always holds the lookup being tried, so after a failed test it names the missing
        // view; if tv_content_type is absent, the message names it and tv_process is never
        // searched.
        int id = R.id.hp_process;
        ZzHorizontalProgressBar hpProcess = ViewBindings.findChildViewById(rootView, id);
        if (hpProcess != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_content_type;
                TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
                if (tvContentType != null) {
                    id = R.id.tv_process;
                    TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
                    if (tvProcess != null) {
                        // The cast assumes the inflated root is a ConstraintLayout; any other root
                        // type throws a ClassCastException.
                        return new DialogDownloadProgressBinding((ConstraintLayout) rootView, hpProcess, tvCancel, tvContentType, tvProcess);
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails; getResourceName turns the failing id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
