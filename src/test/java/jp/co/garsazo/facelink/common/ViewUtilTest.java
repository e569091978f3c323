package jp.co.garsazo.facelink.common;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * ViewUtil.fitTextViewFontSize, as the phone member list uses it to fit a name in its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewUtilTest.ProportionalPaint.class)
public class ViewUtilTest {

    /**
     * Robolectric's own paint measures no font (a text is as wide as its length at every size, line
     * spacing 0). Here each character is as wide as the size and a line as high as it.
     */
    @Implements(Paint.class)
    public static class ProportionalPaint extends ShadowPaint {
        @Implementation
        protected float measureText(String text) {
            return text.length() * getTextSize();
        }

        @Implementation
        protected float getFontSpacing() {
            return getTextSize();
        }
    }

    private static float fit(float textSizePx, int width, int height, int minFontSize) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        view.setText("佐藤　陽翔");
        ViewUtil.fitTextViewFontSize(view, width, height, minFontSize);
        return view.getTextSize();
    }

    @Test
    public void shrinksToFitThenTwoBelow() {
        // the line height: 40 fits 36 high at 36
        assertEquals(34f, fit(40f, 1000, 36, 1), 0);
        // the width: five characters fit 150 wide at 30
        assertEquals(28f, fit(40f, 150, 1000, 1), 0);
        // already fitting: still 2 below
        assertEquals(18f, fit(20f, 1000, 1000, 1), 0);
    }

    @Test
    public void stopsAtTheFloor() {
        // fits at 2 wide or 2 high only; the floor 12 is taken, and set 2 below
        assertEquals(10f, fit(40f, 10, 1000, 12), 0);
        assertEquals(10f, fit(40f, 1000, 2, 12), 0);
    }
}
