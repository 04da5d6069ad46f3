/*
 * Stand-in for BaseRecyclerViewAdapterHelper (no registry serves it): only what the app calls.
 */
package com.chad.library.adapter.base.entity;

/**
 * A row that tells a multi-type adapter which layout it takes.
 */
public interface MultiItemEntity {
    int getItemType();
}
