/*
 * Stand-in for an internal class of the ironSource SDK (com.ironsource.sdk:mediationsdk, not served by the registry),
 * named by a merged callback of the app. The stand-in SDK never creates one: .
 */
package com.ironsource;

public class nh_2 {
}
