/*
 * Stand-in for the youth banner library, which no registry here serves: a small working
 * replacement. The page animations callers name; this banner pages without animation.
 */
package com.youth.banner;

public enum Transformer {
    Default,
    Accordion
}
