// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. CameraBinder: lets the lifecycle package attach use cases to a camera.
package androidx.camera.core;

public final class CameraBinder {
    private CameraBinder() {
    }

    public static void bind(UseCase useCase, Camera camera) {
        ImageCapture.bind(useCase, camera);
    }
}
