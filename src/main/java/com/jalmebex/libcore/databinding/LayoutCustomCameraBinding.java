/*
 * View binding for the layout_custom_camera layout, whose root is a MyRelativeLayout holding a
 * camera preview, focus and grid overlays, a zoom seek bar, tip panels, a top tool bar and
 * camera-mode labels. inflate builds the view tree and then always goes through bind, which looks
 * up each required view by id in a fixed order and fails on the first one it cannot find. Only
 * after every lookup succeeds does the private constructor store the references, so a returned
 * binding never holds a null view. rlParent is not looked up by id; it is the root view itself.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.camera.LocateCenterHorizontalView;
import com.jalmebex.libcore.R;
import com.jalmebex.widget.JiuGongGeView;
import com.jalmebex.widget.MyFocusImageView;
import com.jalmebex.widget.MyRelativeLayout;
import com.jalmebex.widget.RoundImageView;
import com.jalmebex.widget.VerticalSeekBar;

public final class LayoutCustomCameraBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final PreviewView cameraPreivew;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCameraNumber;

  @NonNull
  public final ConstraintLayout clFocus;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final MyFocusImageView focusView;

  @NonNull
  public final Space idSpace;

  @NonNull
  public final RoundImageView ivAlbum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivJgg;

  @NonNull
  public final RoundImageView ivResult;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final JiuGongGeView jgView;

  @NonNull
  public final LocateCenterHorizontalView rlFunction;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final MyRelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final ImageView toolBarTitleRightIv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMultyCamera;

  @NonNull
  public final TextView tvSingleCamera;

  @NonNull
  public final TextView tvSingleTips;

  @NonNull
  public final TextView tvSmallTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View viewL;

  /**
   * Private so that the only path to an instance is bind, which has already checked every argument
   * for null.
   */
  private LayoutCustomCameraBinding(@NonNull MyRelativeLayout rootView,
      @NonNull PreviewView cameraPreivew, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCameraNumber, @NonNull ConstraintLayout clFocus,
      @NonNull ConstraintLayout clTips, @NonNull MyFocusImageView focusView, @NonNull Space idSpace,
      @NonNull RoundImageView ivAlbum, @NonNull ImageView ivCamera, @NonNull ImageView ivJgg,
      @NonNull RoundImageView ivResult, @NonNull ImageView ivTip, @NonNull ImageView ivVip,
      @NonNull JiuGongGeView jgView, @NonNull LocateCenterHorizontalView rlFunction,
      @NonNull MyRelativeLayout rlParent, @NonNull RelativeLayout rlTop,
      @NonNull VerticalSeekBar seekBar, @NonNull ImageView toolBarIvBack,
      @NonNull ImageView toolBarTitleRightIv, @NonNull TextView tvCount, @NonNull TextView tvKnow,
      @NonNull TextView tvMultyCamera, @NonNull TextView tvSingleCamera,
      @NonNull TextView tvSingleTips, @NonNull TextView tvSmallTips, @NonNull TextView tvTips,
      @NonNull View vCenter, @NonNull View viewL) {
    this.rootView = rootView;
    this.cameraPreivew = cameraPreivew;
    this.clBottom = clBottom;
    this.clCameraNumber = clCameraNumber;
    this.clFocus = clFocus;
    this.clTips = clTips;
    this.focusView = focusView;
    this.idSpace = idSpace;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivJgg = ivJgg;
    this.ivResult = ivResult;
    this.ivTip = ivTip;
    this.ivVip = ivVip;
    this.jgView = jgView;
    this.rlFunction = rlFunction;
    this.rlParent = rlParent;
    this.rlTop = rlTop;
    this.seekBar = seekBar;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.tvCount = tvCount;
    this.tvKnow = tvKnow;
    this.tvMultyCamera = tvMultyCamera;
    this.tvSingleCamera = tvSingleCamera;
    this.tvSingleTips = tvSingleTips;
    this.tvSmallTips = tvSmallTips;
    this.tvTips = tvTips;
    this.vCenter = vCenter;
    this.viewL = viewL;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    // Returns the narrower MyRelativeLayout type so callers can use its own methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached tree and is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent is used only to build LayoutParams;
    // attaching is done by hand just below, which means parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required id fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block the error message
    // can name exactly the view that was not found.
    int id;
    // Every break from this labeled block skips the return and lands on the throw after it; the
    // block completes normally only through the return.
    missingId: {
      id = R.id.camera_preivew;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the result is typed by the variable it is assigned to.
      PreviewView cameraPreivew = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreivew == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_camera_number;
      ConstraintLayout clCameraNumber = ViewBindings.findChildViewById(rootView, id);
      if (clCameraNumber == null) {
        break missingId;
      }

      id = R.id.cl_focus;
      ConstraintLayout clFocus = ViewBindings.findChildViewById(rootView, id);
      if (clFocus == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.focus_view;
      MyFocusImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.id_space;
      Space idSpace = ViewBindings.findChildViewById(rootView, id);
      if (idSpace == null) {
        break missingId;
      }

      id = R.id.iv_album;
      RoundImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_jgg;
      ImageView ivJgg = ViewBindings.findChildViewById(rootView, id);
      if (ivJgg == null) {
        break missingId;
      }

      id = R.id.iv_result;
      RoundImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.jg_view;
      JiuGongGeView jgView = ViewBindings.findChildViewById(rootView, id);
      if (jgView == null) {
        break missingId;
      }

      id = R.id.rl_function;
      LocateCenterHorizontalView rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      // rlParent needs no lookup and leaves id unchanged; if the root is not a MyRelativeLayout
      // this cast throws ClassCastException instead of the missing-view error.
      MyRelativeLayout rlParent = (MyRelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_iv_back;
      ImageView toolBarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarIvBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_title_right_iv;
      ImageView toolBarTitleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleRightIv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_multy_camera;
      TextView tvMultyCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvMultyCamera == null) {
        break missingId;
      }

      id = R.id.tv_single_camera;
      TextView tvSingleCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCamera == null) {
        break missingId;
      }

      id = R.id.tv_single_tips;
      TextView tvSingleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTips == null) {
        break missingId;
      }

      id = R.id.tv_small_tips;
      TextView tvSmallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the private rootView
      // field.
      return new LayoutCustomCameraBinding((MyRelativeLayout) rootView, cameraPreivew, clBottom,
          clCameraNumber, clFocus, clTips, focusView, idSpace, ivAlbum, ivCamera, ivJgg, ivResult,
          ivTip, ivVip, jgView, rlFunction, rlParent, rlTop, seekBar, toolBarIvBack,
          toolBarTitleRightIv, tvCount, tvKnow, tvMultyCamera, tvSingleCamera, tvSingleTips,
          tvSmallTips, tvTips, vCenter, viewL);
    }
    // Turns the failing id into its full resource name; if, for example, tv_know were absent, the
    // message would end in the package name followed by ":id/tv_know".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
