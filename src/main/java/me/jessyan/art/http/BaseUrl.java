/*
 * Supplies a base URL as a parsed HttpUrl that is never null.
 */
package me.jessyan.art.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {

    @NonNull
    HttpUrl url();

}
