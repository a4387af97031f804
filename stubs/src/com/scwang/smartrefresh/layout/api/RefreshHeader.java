/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. A header that SmartRefreshLayout shows above its content while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /** The view placed above the content. */
    View getView();

    /** Background colour first, then text colour (as given to the layout's primary colours). */
    void setPrimaryColors(int... colors);
}
