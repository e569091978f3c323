/*
 * Converts dp values to pixels, and shrinks a TextView's font until one line of its text fits a
 * given height and width.
 */
package jp.co.garsazo.facelink.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

public class ViewUtil {

    public static int convertDpToPixel(Context context, float dp){

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // With density 1.5, 15.5 dp is 23.25 px, and the int cast truncates it to 23.
        float px = dp * metrics.density;

        return (int) px;
    }

    public static void fitTextViewFontSize(TextView textView, final int width, final int height, final int minFontSize) {

        Paint testPaint = new Paint();
        float textSize = textView.getTextSize();

        float fittingTextSize = textSize;

        testPaint.setTextSize(textSize);
        // The first loop lowers the size by 1 px until the line spacing fits the height. It stops
        // early, clamped at minFontSize.
        while(height < testPaint.getFontSpacing()) {

            if(minFontSize >= textSize) {

                textSize = minFontSize;
                break;
            }

            textSize -= 1.0f;
            testPaint.setTextSize(textSize);
        }

        testPaint.setTextSize(textSize);
        // Width fitting starts from the size that already fits the height, so the final size
        // satisfies both where the minimum allows.
        while(width < testPaint.measureText(textView.getText().toString())) {

            if(minFontSize >= textSize) {

                textSize = minFontSize;
                break;
            }

            textSize -= 1.0f;
            testPaint.setTextSize(textSize);
        }

        // The applied size is always 2 px below the fitted size, even after clamping. With
        // minFontSize 12 and clamping, text ends at 10 px. With a 40 px start that fits at 30, it
        // ends at 28 px.
        fittingTextSize = textSize - 2.0f;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittingTextSize);
    }
}
