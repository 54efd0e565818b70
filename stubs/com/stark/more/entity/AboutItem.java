// Stand-in for the maker's framework AboutItem (plain): a titled row of the about screen.
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
