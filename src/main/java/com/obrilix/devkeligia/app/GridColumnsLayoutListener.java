/*
 * On the next global layout, sizes the dashboard grid's columns from the grid's measured width. It
 * stores numColumns and columnWidth on the dashboard and passes the width to the dashboard's
 * adapter. It then removes itself and sets the column count and adapter on the grid.
 */
package com.obrilix.devkeligia.app;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

final class GridColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Dashboard_000 dashboard;

    GridColumnsLayoutListener(Dashboard_000 dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onGlobalLayout() {
        GridView gridView = (GridView) this.dashboard.findViewById(R.id.gridview);
        if (gridView != null) {
            // Converts 3dp to pixels with rounding, counted once per side. At density 2.0,
            // (int)(6.5) = 6, so the padding is 12.
            int padding = ((int) ((this.dashboard.getResources().getDisplayMetrics().density * 3.0f) + 0.5f)) * 2;
            int width = (gridView.getWidth() - padding) / 3;
            if (this.dashboard.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, a cell is capped at a third of the display height. Example: a grid
                // 1920 wide with padding 12 and a display height of 1080 gives a width of 636,
                // capped to 356.
                int height = (((WindowManager) this.dashboard.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() - padding) / 3;
                if (width > height) {
                    width = height;
                }
            }
            this.dashboard.columnWidth = width;
            // Round the column count to the nearest whole number, then stretch the cells to fill the grid.
            this.dashboard.numColumns = (gridView.getWidth() - padding) / this.dashboard.columnWidth;
            if (this.dashboard.numColumns + 0.5d < (double) (gridView.getWidth() - padding) / this.dashboard.columnWidth) {
                this.dashboard.numColumns++;
            }
            // Continuing the example: 1908/356 gives 5 columns, since 5.36 stays at 5. The final
            // width divides the full grid width without padding: 1920/5 = 384.
            this.dashboard.columnWidth = gridView.getWidth() / this.dashboard.numColumns;
            if (this.dashboard.gridAdapter != null) {
                this.dashboard.gridAdapter.setColumnWidth(this.dashboard.columnWidth);
            }
            // Removed before the grid is changed, so the layout these changes trigger does not run
            // this again.
            gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            gridView.setNumColumns(this.dashboard.numColumns);
            gridView.setAdapter(this.dashboard.gridAdapter);
        }
    }
}
