/*
 * Starts the app on the dashboard grid and routes a tap to a gallery. The adapter is created here
 * but not attached, and the grid's global layout listener receives this activity. A tap looks up
 * the class name at the tapped position in dashboard_screens and starts that activity in this
 * app's package.
 */
package com.obrilix.devkeligia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The app's start: a grid of the galleries, each cell a cover and a title, where a tap opens the
 * gallery's index. GridColumnsLayoutListener sizes the columns and sets the adapter after the first
 * layout.
 */
public final class Dashboard_000 extends Activity {
    int columnWidth;
    int numColumns;
    DashboardAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        getActionBar().setDisplayHomeAsUpEnabled(new HomeUpHelper().shouldUseHomeAsUp(this, getString(R.string.home_up)));
        this.gridAdapter = new DashboardAdapter(this);
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsLayoutListener(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dashboard_screens is indexed like the adapter's titles, so it needs an entry for
                // every cell.
                String screen = getResources().getStringArray(R.array.dashboard_screens)[position];
                startActivity(new Intent().setClassName(Dashboard_000.this, screen));
            }
        });
    }
}
