// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. MeteringPoint: a normalised point of the preview to focus on.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
