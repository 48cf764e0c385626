// Stand-in for otaliastudios Autocomplete's AutocompleteCallback: told of a picked item and of the popup
// being shown or hidden.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {
    /** @return true when the item was used; the popup then closes */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
