// Stand-in for otaliastudios Autocomplete's AutocompletePresenter: the view of the popup, filled for each
// query; a subclass reports a picked item with dispatchClick.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AutocompletePresenter<T> {
    public interface ClickProvider<T> {
        void click(T item);
    }

    private final Context context;
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    /** The content of the popup; called once, when the popup is built. */
    protected abstract ViewGroup getView();

    /** Fills the view for the query typed after the policy's character. */
    protected abstract void onQuery(CharSequence query);

    protected void onViewShown() {
    }

    protected void onViewHidden() {
    }

    protected final void dispatchClick(T item) {
        if (clickProvider != null) clickProvider.click(item);
    }

    final void setClickProvider(ClickProvider<T> clickProvider) {
        this.clickProvider = clickProvider;
    }
}
