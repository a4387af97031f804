/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. How a header or footer moves while it shows (only the style the app asks for).
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header/footer moves along with the content. */
    Translate
}
