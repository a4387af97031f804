/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. A footer that SmartRefreshLayout shows below its content while loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    /** The view placed below the content. */
    View getView();

    /** Background colour first, then text colour (as given to the layout's primary colours). */
    void setPrimaryColors(int... colors);

    /** Told when the layout has (or no longer has) all its data; the footer may say so. */
    void setLoadmoreFinished(boolean finished);
}
