// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. Preview: the live picture; the stand-in has no frames, the PreviewView shows a plain surface.
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        /**
         * Takes only a flag in this stub, while CameraX passes a SurfaceRequest to be filled with
         * frames.
         */
        void onSurfaceRequested(boolean active);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && boundCamera != null) {
            surfaceProvider.onSurfaceRequested(true);
        }
    }

    void onBound(boolean active) {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(active);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
