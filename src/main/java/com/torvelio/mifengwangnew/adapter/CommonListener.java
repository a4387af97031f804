/*
 * Callback that hands the implementer a View together with an int position.
 */
package com.torvelio.mifengwangnew.adapter;

import android.view.View;

public interface CommonListener {
    void commonListener(View view, int position);
}
