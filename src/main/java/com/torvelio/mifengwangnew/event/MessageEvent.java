package com.torvelio.mifengwangnew.event;

/**
 * Carries the product detail page address from ShoppingBeanDetailsActivity to GraphicDetailsFragement.
 */
public class MessageEvent {
    private String title;

    public MessageEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
