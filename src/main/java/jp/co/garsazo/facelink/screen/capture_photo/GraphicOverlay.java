package jp.co.garsazo.facelink.screen.capture_photo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * View laid over the camera preview that draws the face graphics. Graphics are added and removed
 * from the detector's thread and drawn on the UI thread, so the set is guarded by mLock.
 */
public class GraphicOverlay extends View {

    private final Object mLock = new Object();
    /**
     * A set, because a tracker adds its graphic again on every frame; each graphic is held once.
     */
    private Set<Graphic> mGraphics = new HashSet<>();

    /**
     * Base of a graphic drawn by the overlay. Subclasses draw in the overlay's coordinates.
     */
    public static abstract class Graphic {
        private GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay) {
            mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * Redraws the whole overlay. Safe to call from any thread.
         */
        public void postInvalidate() {
            mOverlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Graphic graphic) {
        synchronized (mLock) {
            mGraphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (mLock) {
            mGraphics.remove(graphic);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (mLock) {
            for (Graphic graphic : mGraphics) {
                graphic.draw(canvas);
            }
        }
    }
}
