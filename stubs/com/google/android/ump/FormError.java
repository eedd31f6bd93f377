/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not
 * served by the registry): class FormError.
 */
package com.google.android.ump;

public class FormError {
}
