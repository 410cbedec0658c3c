/*
 * onScrolled checks after each scroll whether the visible window has reached the end of the data,
 * and if so calls loadMoreItems. isLoading and isLastPage, supplied by the subclass, gate that
 * call, so isLoading must turn true as soon as a page starts loading, or every scroll event
 * repeats the request.
 */
package com.jalvilio.Interfaces;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the last row of a paged list scrolls into view, unless a page is
 * already loading or the last page has come. A GridLayoutManager is a LinearLayoutManager too.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && !isLastPage()) {
            // Example: with 20 items and 6 shown from position 14, 14+6=20 reaches 20, so a page
            // loads; a first position of -1 means nothing is laid out, and the check skips it.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
