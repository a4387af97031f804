/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device that no registry here
 * serves: a plain stand-in with the members the app calls.
 * SetShopActivity imports this class of the SDK only to print its static field i in a log line;
 * here it is an empty text.
 */
package com.baidu.location.d;

public class a {
    public static String i = "";
}
