package com.veltera.im;

/**
 * A label offered for a collected message.
 */
public class LabelItem {
    private String label;

    public LabelItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
