// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. Camera: what bindToLifecycle hands back.
package androidx.camera.core;

public class Camera {
    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
