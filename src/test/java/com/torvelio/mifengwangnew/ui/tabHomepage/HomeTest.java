package com.torvelio.mifengwangnew.ui.tabHomepage;

import android.widget.AdapterView;

import com.torvelio.mifengwangnew.AppTest;

/** Helpers of the home tab's tests. */
public abstract class HomeTest extends AppTest {

    /** Taps row i of an adapter view (ListView, GridView). */
    protected void tapRow(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle();
    }
}
