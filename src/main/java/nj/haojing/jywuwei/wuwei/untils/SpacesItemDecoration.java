/*
 * Sets per-item spacing in a grid list so that gaps look even across columns. For a vertical grid
 * it splits the horizontal gap across each row by span index and adds a bottom gap; for a
 * horizontal grid it does the same with the vertical gap and adds left and right gaps. Items that
 * fill every span get no split gap on that axis.
 */
package nj.haojing.jywuwei.wuwei.untils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    /**
     * @param leftRight 左右间距
     * @param topBottom 上下间距
     */
    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int cols = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            //第一行，设置top值
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, cols) == 0) {
                // Top is only set for the first row; other rows keep whatever top value the rect
                // already holds.
                outRect.top = 0;
            }
            //设置bottom值
            outRect.bottom = (topBottom);
            //占满一行
            if (params.getSpanSize() == cols) {
                outRect.left = 0;
                outRect.right = 0;
            } else {//正常情况
                // Each partial-width item gets left plus right equal to leftRight*(cols+1)/cols,
                // shifted by span index; with cols 3 and leftRight 30, span indexes 0, 1, 2 get
                // left 30, 20, 10 and right 10, 20, 30, each pair summing to 40.
                outRect.left = (int) ((cols-params.getSpanIndex()) / (float) cols * leftRight);
                outRect.right = (int) (((float) leftRight * (cols + 1) / (float) cols) - outRect.left);
            }
        } else {//横向
            //第一列，设置left值
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, cols) == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            //占满一行
            if (params.getSpanSize() == cols) {
                outRect.top = (topBottom);
                outRect.bottom = (topBottom);
            } else {
                outRect.top = (int) ((cols-params.getSpanIndex()) / (float) cols * topBottom);
                outRect.bottom = (int) (((float) topBottom * (cols + 1) / (float) cols) - outRect.top);
            }
        }
    }
}
