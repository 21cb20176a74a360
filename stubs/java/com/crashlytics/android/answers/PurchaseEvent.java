// Stand-in for Crashlytics Answers' purchase event (not served here): keeps what is put in it.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Map;

public class PurchaseEvent {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    private PurchaseEvent put(String key, Object value) {
        attributes.put(key, value);
        return this;
    }

    public PurchaseEvent putItemPrice(BigDecimal itemPrice) {
        return put("itemPrice", itemPrice);
    }

    public PurchaseEvent putCurrency(Currency currency) {
        return put("currency", currency);
    }

    public PurchaseEvent putItemName(String itemName) {
        return put("itemName", itemName);
    }

    public PurchaseEvent putItemType(String itemType) {
        return put("itemType", itemType);
    }

    public PurchaseEvent putItemId(String itemId) {
        return put("itemId", itemId);
    }

    /**
     * Custom keys share one map with the item keys, unlike Answers, which keeps custom attributes
     * apart, so a custom "itemName" replaces putItemName's value.
     */
    public PurchaseEvent putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    public PurchaseEvent putSuccess(boolean success) {
        return put("success", success);
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
