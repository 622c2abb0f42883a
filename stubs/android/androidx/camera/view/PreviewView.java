// Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a plain camera without hardware
// access. PreviewView: shows a plain dark surface while a Preview is bound, with a note that no camera is present.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final TextView note;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(40, 40, 40));
        note = new TextView(context);
        note.setTextColor(Color.LTGRAY);
        note.setGravity(Gravity.CENTER);
        note.setVisibility(GONE);
        addView(note, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Toggles a text note, while CameraX's PreviewView renders camera frames.
        return active -> post(() -> {
            note.setText(active ? "相机预览" : "");
            note.setVisibility(active ? VISIBLE : GONE);
        });
    }

    public MeteringPointFactory getMeteringPointFactory() {
        // Divides by the view size only, while CameraX's factory also accounts for scale type and
        // rotation.
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
