/*
 * Holds one string key constant visible only within this package.
 */
package com.ixdetra.documenttoword.mvvm.main.ad;

class Constants {
    public final static String TOKEN = "token";
}
