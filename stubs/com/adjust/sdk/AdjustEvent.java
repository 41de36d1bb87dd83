// Stand-in for Adjust's event: a token with an optional order id and revenue.
package com.adjust.sdk;

public class AdjustEvent {
    private final String token;
    private String orderId;
    private String revenue = "";

    public AdjustEvent(String token) {
        this.token = token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRevenue(double amount, String currency) {
        revenue = " revenue=" + amount + " " + currency;
    }

    @Override
    public String toString() {
        return token + (orderId == null ? "" : " orderId=" + orderId) + revenue;
    }
}
