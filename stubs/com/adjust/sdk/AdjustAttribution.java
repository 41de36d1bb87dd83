// Stand-in for Adjust's attribution: the network that brought the install.
package com.adjust.sdk;

public class AdjustAttribution {
    public final String network;

    AdjustAttribution(String network) {
        this.network = network;
    }
}
