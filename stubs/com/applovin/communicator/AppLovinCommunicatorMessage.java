/*
 * Stand-in for the AppLovin SDK's communicator message (com.applovin:applovin-sdk, not served): a topic and its data.
 */
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
