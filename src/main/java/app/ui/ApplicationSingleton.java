/*
 * Eagerly created, single shared instance of an m0_2 subclass.
 */
package app.ui;

import com.facebook.internal.m0_2;

public final class ApplicationSingleton extends m0_2 {
    public static final ApplicationSingleton INSTANCE = new ApplicationSingleton();
}
