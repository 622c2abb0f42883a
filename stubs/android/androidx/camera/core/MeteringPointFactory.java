// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. Turns a point in a width x height view into a MeteringPoint.
package androidx.camera.core;

/**
 * Concrete in this stub, unlike CameraX, where MeteringPointFactory is abstract.
 */
public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
