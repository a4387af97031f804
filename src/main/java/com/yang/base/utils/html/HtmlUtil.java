/*
 * Turns HTML entity escapes back into the characters they stand for.
 */
package com.yang.base.utils.html;

/**
 * html 转义处理
 */
public class HtmlUtil {
    private HtmlUtil() {
    }

    /**
     * 把服务器返回的转义字符还原成 html 标签(&amp;lt;p&amp;gt; -> &lt;p&gt;)
     */
    public static String escapeCharsToString(String html) {
        if (html == null) return "";
        return html.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&#039;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }
}
