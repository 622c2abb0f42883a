/*
 * A RelativeLayout that drives CameraX. Attaching it to a window asks for camera permission once,
 * then binds preview and capture use cases to the nearest LifecycleOwner in the context chain. In
 * single mode, a saved shot calls finishCamera at once. In batch mode, paths build up in
 * cameraImgPath until the thumbnail is tapped. finishCamera and openAlbum both store cameraType
 * under CAMERETYPE before leaving. Every camera callback runs on mainExecutor, and destroy unbinds
 * the camera and drops its handles.
 */
package com.jalmebex.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.hjq.permissions.XXPermissions;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.databinding.LayoutCustomCameraBinding;
import com.jalmebex.libcore.eventbus.SendMessage;
import com.jalmebex.libcore.utils.CameraWithAlbumUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * 拍照页的相机控件：CameraX预览与拍照，单张/多张拍摄，相册选图，九宫格、变焦、闪光灯、点击对焦。
 * 拍完后记下拍照类型（CAMERETYPE），带着图片路径打开裁剪页，并发出CAMERA_COMPLETE让拍照页关闭。
 */
public class CustomNewCameraView extends RelativeLayout {

    private static final String TAG = "CustomNewCameraView";
    /** 多张拍摄时相册最多选择的张数 */
    private static final int MAX_ALBUM_SELECT = 9;

    private final LayoutCustomCameraBinding binding;
    /** 返回按钮，拍照页据此处理退出 */
    public View tool_bar_iv_back;

    /** 1 文字识别 2 表格识别 3 文档扫描 4 图片翻译 */
    private int cameraType = 1;
    /**
     * Chooses between leaving after one shot and collecting shots. It also sets the album limit to
     * 9 or 1.
     */
    private boolean isMultiple = false;
    private boolean isFlashOn = false;
    /**
     * Blocks a second capture until the first one's callback runs, so a double tap saves one file.
     */
    private boolean isTaking = false;
    /**
     * Paths are added in capture order, and this class never clears the list.
     */
    private final ArrayList<String> cameraImgPath = new ArrayList<>();

    /**
     * Set once binding succeeds. onAttachedToWindow checks it so the camera is not requested again
     * on a later attach.
     */
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    private Camera camera;
    /**
     * Main-thread executor. Camera callbacks run on the UI thread, so they can touch views and the
     * fields above without locks.
     */
    private final Executor mainExecutor;

    public CustomNewCameraView(@NonNull Context context) {
        this(context, null);
    }

    public CustomNewCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNewCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mainExecutor = ContextCompat.getMainExecutor(context);
        // Inflates with this view as parent and attaches, so the camera layout becomes this
        // RelativeLayout's child.
        binding = LayoutCustomCameraBinding.inflate(LayoutInflater.from(context), this, true);
        tool_bar_iv_back = binding.toolBarIvBack;
        initView();
    }

    private void initView() {
        binding.rlFunction.setItems(Arrays.asList("文字识别", "表格识别", "文档扫描", "图片翻译"));
        // Positions start at 0 while camera types start at 1; for example, choosing the third item
        // sets type 3.
        binding.rlFunction.setOnSelectedPositionChangedListener(position -> setCameraType(position + 1));

        binding.focusView.initBindView(binding.clFocus);
        binding.focusView.setDisappear(true);

        binding.tvSingleCamera.setOnClickListener(v -> setMultiple(false));
        binding.tvMultyCamera.setOnClickListener(v -> setMultiple(true));
        // Starts in single mode so one toggle shows as selected from the start.
        setMultiple(false);

        binding.ivCamera.setOnClickListener(v -> takePicture());
        binding.ivAlbum.setOnClickListener(v -> openAlbum());
        binding.ivResult.setOnClickListener(v -> {
            // Tapping the thumbnail does nothing until at least one shot exists.
            if (!cameraImgPath.isEmpty()) {
                finishCamera();
            }
        });
        binding.ivJgg.setOnClickListener(v -> {
            // Toggles the grid overlay, and the icon's selected state follows its visibility.
            boolean show = binding.jgView.getVisibility() != View.VISIBLE;
            binding.jgView.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.ivJgg.setSelected(show);
        });
        binding.toolBarTitleRightIv.setOnClickListener(v -> {
            isFlashOn = !isFlashOn;
            binding.toolBarTitleRightIv.setSelected(isFlashOn);
            // Before the camera is bound, only the icon changes. startCamera reads isFlashOn when
            // it builds ImageCapture, so the choice still applies.
            if (imageCapture != null) {
                imageCapture.setFlashMode(isFlashOn ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);
            }
        });
        binding.tvKnow.setOnClickListener(v -> binding.clTips.setVisibility(View.GONE));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress linearly onto CameraX's 0 to 1 zoom range; for example, progress
                // 50 of max 100 gives 0.5. The max check avoids dividing by zero.
                if (camera != null && seekBar.getMax() > 0) {
                    camera.getCameraControl().setLinearZoom(progress / (float) seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.cameraPreivew.setOnTouchListener(this::onPreviewTouch);
        // Hides the thumbnail and count while no photo exists.
        updateResult();
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public int getCameraType() {
        return cameraType;
    }

    /** 功能条滚动到拍照类型对应的位置 */
    public void moveToPosition(int cameraType) {
        // Turns the type, which starts at 1, back into the position, which starts at 0, used in
        // initView.
        binding.rlFunction.moveToPosition(cameraType - 1);
    }

    /** 已拍的图片路径 */
    public ArrayList<String> getCameraImgPath() {
        // Returns the live list, not a copy, so callers see later shots.
        return cameraImgPath;
    }

    private void setMultiple(boolean multiple) {
        isMultiple = multiple;
        binding.tvSingleCamera.setSelected(!multiple);
        binding.tvMultyCamera.setSelected(multiple);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view can be attached many times. Once a provider exists, permission and binding are
        // not requested again.
        if (cameraProvider == null) {
            XXPermissions.with(getContext()).permission(Manifest.permission.CAMERA).request((permissions, all) -> {
                // If permission is refused, nothing starts and the preview stays empty.
                if (all) {
                    startCamera();
                }
            });
        }
    }

    private void startCamera() {
        // CameraX binds use cases to a lifecycle, so the camera needs an activity or another owner
        // in the context chain.
        LifecycleOwner owner = findLifecycleOwner(getContext());
        if (owner == null) {
            Log.e(TAG, "context is not a LifecycleOwner, camera not started");
            return;
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getContext());
        // The provider future completes asynchronously. Its listener runs on the main executor, so
        // views and fields are touched on the UI thread.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.cameraPreivew.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setFlashMode(isFlashOn ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF)
                        .build();
                // Clears use cases already bound to the process-wide provider before this preview
                // and capture pair is bound.
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(owner,
                        CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (Exception e) {
                // Any failure, from the future or from binding, leaves camera null, so taps and
                // zoom are ignored.
                Log.e(TAG, "bind camera failed", e);
            }
        }, mainExecutor);
    }

    @Nullable
    private static LifecycleOwner findLifecycleOwner(Context context) {
        // Unwraps ContextWrapper layers, such as themed wrappers, until it finds a LifecycleOwner.
        // A context chain with no LifecycleOwner ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean onPreviewTouch(View v, MotionEvent event) {
        // Every touch event is consumed, but focus starts only when the finger lifts, so one tap
        // makes one focus request.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (camera == null) {
            return true;
        }
        binding.focusView.startFocus(new Point((int) event.getX(), (int) event.getY()));
        // The metering point factory turns view coordinates into camera coordinates, so the same x
        // and y used for the focus ring can be passed unchanged.
        MeteringPoint point = binding.cameraPreivew.getMeteringPointFactory()
                .createPoint(event.getX(), event.getY());
        ListenableFuture<FocusMeteringResult> result = camera.getCameraControl()
                .startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
        result.addListener(() -> {
            try {
                // get does not block here, because the listener runs only after the future
                // completes. A cancelled or failed future lands in the catch and shows the failure
                // state.
                if (result.get().isFocusSuccessful()) {
                    binding.focusView.onFocusSuccess();
                } else {
                    binding.focusView.onFocusFailed();
                }
            } catch (Exception e) {
                binding.focusView.onFocusFailed();
            }
        }, mainExecutor);
        return true;
    }

    private void takePicture() {
        if (imageCapture == null || isTaking) {
            return;
        }
        isTaking = true;
        // File names come from the current time in milliseconds, and isTaking allows only one
        // capture at a time.
        File file = new File(getPhotoDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, mainExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                isTaking = false;
                // The path is added only after the file is saved, so a failed shot is never
                // listed.
                cameraImgPath.add(file.getAbsolutePath());
                // In batch mode, the thumbnail and count update and the camera stays open; single
                // mode leaves at once.
                if (isMultiple) {
                    updateResult();
                } else {
                    finishCamera();
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Clears the busy flag on failure too; otherwise the shutter would stay blocked.
                isTaking = false;
                Log.e(TAG, "take picture failed", exception);
            }
        });
    }

    private File getPhotoDir() {
        File base = getContext().getExternalFilesDir(null);
        // Uses internal storage when the external files directory is unavailable, for example when
        // shared storage is not mounted.
        File dir = new File(base != null ? base : getContext().getFilesDir(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 多张拍摄时显示最后一张的缩略图和张数 */
    private void updateResult() {
        if (cameraImgPath.isEmpty()) {
            binding.ivResult.setVisibility(View.GONE);
            binding.tvCount.setVisibility(View.GONE);
            return;
        }
        binding.ivResult.setVisibility(View.VISIBLE);
        // Shows the newest path; for example, with three shots the thumbnail loads index 2 and the
        // count reads 3.
        Glide.with(binding.ivResult).load(cameraImgPath.get(cameraImgPath.size() - 1)).into(binding.ivResult);
        binding.tvCount.setVisibility(View.VISIBLE);
        binding.tvCount.setText(String.valueOf(cameraImgPath.size()));
    }

    private void openAlbum() {
        AppContext.getInstance().getSPHelper().setKeyValue("CAMERETYPE", cameraType);
        // The picker may return up to 9 images in batch mode and 1 otherwise.
        CameraWithAlbumUtils.INSTANCE.pictureSelector(getContext(), isMultiple ? MAX_ALBUM_SELECT : 1);
    }

    /** 带着已拍图片去裁剪页，拍照页收到CAMERA_COMPLETE后关闭 */
    private void finishCamera() {
        AppContext.getInstance().getSPHelper().setKeyValue("CAMERETYPE", cameraType);
        // Passes a copy, so shots added to cameraImgPath later do not change the list already
        // sent.
        ARouter.getInstance().build("/app/ReadCrop").withObject("data", new ArrayList<>(cameraImgPath)).navigation();
        // The event goes to every EventBus subscriber, not only the screen that hosts this view.
        EventBus.getDefault().post(new SendMessage("CAMERA_COMPLETE"));
    }

    /** 释放相机 */
    public void destroy() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        // With these handles dropped, the touch, zoom and shutter handlers see null and return
        // early.
        camera = null;
        imageCapture = null;
        binding.focusView.destroy();
    }
}
