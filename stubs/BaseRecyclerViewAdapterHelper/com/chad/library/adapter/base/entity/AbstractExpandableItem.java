/*
 * Stand-in for BaseRecyclerViewAdapterHelper (no registry serves it): only what the app calls.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row with sub-items that an adapter shows below it while it is expanded.
 */
public abstract class AbstractExpandableItem<T> {
    private transient boolean expanded;
    private transient List<T> subItems = new ArrayList<>();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public abstract int getLevel();
}
