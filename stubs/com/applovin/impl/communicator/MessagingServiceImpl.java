/*
 * Stand-in for an internal class of the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry), named by
 * a merged callback of the app (app.tasks.DispatchRunnable). The stand-in SDK never creates one: and no message is ever published, so
 * delivering one does nothing.
 */
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
