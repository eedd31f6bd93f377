/*
 * Declares a single-method callback that receives a Throwable, with one shared default instance.
 */
package app.concurrent;

import en.e_2;

public interface ErrorHandler {

    public static final e_2 defaultHandler = new e_2(12);

    void handleError(Throwable throwable);
}
