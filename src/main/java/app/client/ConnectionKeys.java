/*
 * Holds two shared string key constants, each marked with the keep annotation.
 */
package app.client;

import app.annotation.KeepAnnotation;

@KeepAnnotation
public final class ConnectionKeys
{

    @KeepAnnotation
    public static final String LOCAL_KEY = "local";
    @KeepAnnotation
    public static final String URL_KEY = "url";

}
