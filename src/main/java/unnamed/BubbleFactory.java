/*
 * Builds the random parameters of one bubble for BubbleDrawable. Each call places the start point
 * on a circle of 0.88 times half the bound width around the bound's centre and the end point
 * within 100 px of that centre. The bubble runs in hover mode, shrinking to 5% of its radius and
 * fading from alpha 0.3 to 0. Every value comes from the supplied Random.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import com.dn.cpyr.qlds.view.drawable.BubbleDrawable;

import kotlin.math.MathKt;
import kotlin.random.Random;

public final class BubbleFactory implements BubbleDrawable.BubbleCreator {

    //获取圆上某点y坐标的实际位置(x坐标计算相反)
    private int chordHalfHeight(double R/*半径*/, double absX/*x坐标绝对值*/) {
        //半边弦长，勾股定理，x^2 + y^2 = R^2
        return MathKt.roundToInt(Math.sqrt(Math.pow(R, 2) - Math.pow(absX, 2)));
    }


    @NonNull
    @Override
    public BubbleDrawable.Bubble createBubble(@NonNull Rect bound, @NonNull Random random) {
        // 半径缩放因子0.88
        float radius = 0.88f * (bound.width() * 1.0f / 2f);  // 切边半径
        // Bound width 200 gives radius 88.0 and half 88.
        int half = (int) radius;
        // Kotlin's nextInt(until) needs a positive bound, so half must be at least 10, which means
        // a bound width of 23 px or more. For half 88, bias is 0 to 8.
        int bias = random.nextInt(half / 10);
        // start ranges from half/2 to half-1 (44 to 87 for half 88), so it always stays below
        // radius and the square root in chordHalfHeight never sees a negative value.
        int start = half / 2 + random.nextInt(half - (half / 2));

        int startX = 0;
        int startY = 0;

        int cX = bound.centerX();
        int cY = bound.centerY();
        // Start point lies on the circle at horizontal offset start in one of four quadrants; bias
        // moves only x, up to half/10 to the left.
        //左上、右上、右下、左下
        switch (random.nextInt(4)) {
            case 0:
                startX = cX - start - bias;
                // With radius 88 and start 44, chordHalfHeight gives sqrt(7744 - 1936) = 76.2,
                // rounded to 76, so the point sits 76 px above centre.
                startY = cY - chordHalfHeight(radius, start);
                break;
            case 1:
                startX = cX + start - bias ;
                startY = cY - chordHalfHeight(radius, start);
                break;
            case 2:
                startX = cX + start - bias;
                startY = cY + chordHalfHeight(radius, start);
                break;
            case 3:
                startX = cX - start - bias;
                startY = cY + chordHalfHeight(radius, start);
                break;
        }

        // nextInt(200) yields 0 to 199, so the offset spans -100 to +99 px on each axis.
        float endX = bound.exactCenterX() - 100 + random.nextInt(200);
        float endY = bound.exactCenterY() - 100 + random.nextInt(200);
        // The 10% floor keeps bubbles visible. For half 88, 0.2 * (0..87) gives up to 17.4, and
        // any value below 8.8 is raised to 8.8.
        final float startRadius = Math.max(random.nextInt(half) * 0.2f, half * 0.1f);
        BubbleDrawable.Bubble bubble = new BubbleDrawable.Bubble();
        bubble.setMode(BubbleDrawable.BubbleMode.HOVER);
        BubbleDrawable.BubbleProperty startProperty = bubble.getStartProperty();
        startProperty.setCenterX(startX);
        startProperty.setCenterY(startY);
        startProperty.setColor(Color.WHITE);
        startProperty.setRadius(startRadius);
        startProperty.setAlpha(0.3f);
        BubbleDrawable.BubbleProperty endProperty = bubble.getEndProperty();
        endProperty.setCenterX(endX);
        endProperty.setCenterY(endY);
        endProperty.setColor(Color.WHITE);
        endProperty.setRadius(startRadius * 0.05f);
        endProperty.setAlpha(0.0f);
        // Random start delay below 800 staggers the bubbles so they do not all begin together.
        bubble.setDelay(random.nextLong(800));
        bubble.setRepeatCount(2);
        return bubble;
    }
}
