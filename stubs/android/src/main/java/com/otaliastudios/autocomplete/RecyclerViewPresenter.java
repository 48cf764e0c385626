// Stand-in for otaliastudios Autocomplete's RecyclerViewPresenter: a presenter whose popup is a vertical
// RecyclerView over the subclass's adapter.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {
    private RecyclerView recyclerView;

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup getView() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(instantiateAdapter());
        return recyclerView;
    }

    protected final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The adapter of the popup's list; its items call dispatchClick when picked. */
    protected abstract RecyclerView.Adapter<?> instantiateAdapter();
}
