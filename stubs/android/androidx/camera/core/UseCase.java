// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. UseCase: something bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
    Camera boundCamera;
}
