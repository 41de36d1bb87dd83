// Stand-in for Adjust's attribution: the network that brought the install.
package com.adjust.sdk;

public class a {
    public final String network;

    a(String network) {
        this.network = network;
    }
}
