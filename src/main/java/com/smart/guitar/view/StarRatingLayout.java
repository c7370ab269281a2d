/*
 * Shows a horizontal, centered row of 12dp star images, drawing the first filledStars with one
 * drawable and the rest with another. Both constructors build the row at once from the defaults of
 * five stars with three filled. setFilledStars clamps the new count and then rebuilds every star
 * view from scratch.
 */
package com.smart.guitar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.smart.guitar.R;

public class StarRatingLayout extends LinearLayout {

    private int starCount = 5;

    private int filledStars = 3;

    public StarRatingLayout(Context context) {
        super(context);
        init(context, null);
    }

    public StarRatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        createStars();
    }

    private void createStars() {
        // Clearing first makes each rebuild replace the old stars instead of appending to them.
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f));
            // Only stars before the last get the 3dp right gap, so the row ends without trailing
            // space.
            if (i < starCount - 1) {
                params.setMargins(0, 0, ConvertUtils.dp2px(3f), 0); // 设置星星之间的间距
            }

            star.setLayoutParams(params);
            // Index i is filled while i < filledStars, so a count of 2 fills stars 0 and 1.
            if (filledStars > i) {
                star.setImageResource(R.drawable.svg_stars_p);
            } else {
                star.setImageResource(R.drawable.svg_stars_n);
            }
            addView(star);
        }
    }

    public void setFilledStars(int filledStars) {
        // Clamps into 0..starCount, so with five stars 7 becomes 5 and -1 becomes 0.
        if (filledStars < 0) {
            filledStars = 0;
        } else if (filledStars > starCount) {
            filledStars = starCount;
        }
        this.filledStars = filledStars;
        createStars();
    }

    public int getFilledStars() {
        return filledStars;
    }
}
