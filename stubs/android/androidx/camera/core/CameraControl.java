// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. CameraControl: zoom, torch and focus; the stand-in keeps the values and answers at once.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraControl {
    private float linearZoom;
    private boolean torch;

    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        // Out-of-range zoom is clamped to 0–1 here, whereas CameraX fails the returned future.
        this.linearZoom = Math.max(0f, Math.min(1f, linearZoom));
        return done(null);
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return done(null);
    }

    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return done(new FocusMeteringResult(true));
    }

    float getLinearZoom() {
        return linearZoom;
    }

    boolean isTorchOn() {
        return torch;
    }

    private static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
