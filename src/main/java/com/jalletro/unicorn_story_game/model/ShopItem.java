/*
 * Stores one shop entry's name, code, description, price and quantity, all set once by the
 * constructor with no checks. Only quantity, price and description have getters; itemName and
 * itemCode are kept but not returned here.
 */
package com.jalletro.unicorn_story_game.model;

public class ShopItem {

    private String itemName;
    private String itemCode;
    private String description;
    private int price;
    private int quantity;

    public ShopItem(String itemName, String itemCode, String description, int price, int quantity) {
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.description = description;
        this.price = price;
        this.quantity = quantity;

    }

    public int getQuantity() {
        return quantity;
    }

    public int getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
