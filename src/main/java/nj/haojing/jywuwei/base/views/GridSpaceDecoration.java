/*
 * Shares space pixels of gap among the columns of a grid so every cell keeps the same width, puts
 * no space before the first column or after the last, and adds space above every row but the
 * first.
 */
package nj.haojing.jywuwei.base.views;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the same space between the cells of a grid, none along its outer edges.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A layout manager that isn't a grid counts as one column, so items get only the top gap.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0: each cell gives up 20 and each gap adds up to 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // The first row, positions below spanCount, gets no top gap.
        outRect.top = position >= spanCount ? space : 0;
    }
}
