/*
 * Redraws each visible RecyclerView child over the normal drawing, scaled about its own center by
 * a stored factor that setScaleFactor can change between draw passes.
 */
package com.smart.guitar.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleItemDecoration extends RecyclerView.ItemDecoration {

    private float scaleFactor = 1.0f;
    private Matrix matrix = new Matrix();

    public ScaleItemDecoration(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Saving here and restoring at the end of each pass keeps one child's translate and
            // scale from piling onto the next child's.
            final int save = canvas.save();
            float centerX = child.getWidth() / 2f;
            float centerY = child.getHeight() / 2f;

            canvas.translate(child.getLeft(), child.getTop()); // 设置偏移
            // The pivot is in child-local coordinates after the translate, so with factor 1.2 a
            // 100x50 child grows to 120x60 around (50,25).
            canvas.scale(scaleFactor, scaleFactor, centerX, centerY); // 设置缩放
            child.draw(canvas);

            canvas.restoreToCount(save);
        }
    }
}
