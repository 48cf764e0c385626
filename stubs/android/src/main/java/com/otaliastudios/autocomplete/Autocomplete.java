// Stand-in for otaliastudios Autocomplete: a popup of the presenter's items under an EditText, shown while
// the policy finds a query at the caret; picking an item calls the callback.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class Autocomplete<T> {

    /** A builder whose item type is set by the presenter given to it. */
    public static Builder<Object> on(EditText source) {
        return new Builder<>(source);
    }

    /** A builder for items of the type given explicitly, as in {@code Autocomplete.on<Item>(editText)}. */
    @SafeVarargs
    public static <T> Builder<T> on(EditText source, T... none) {
        return new Builder<>(source);
    }

    public static final class Builder<T> {
        private final EditText source;
        private float elevation;
        private Drawable background;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        /** The presenter sets the builder's item type. */
        @SuppressWarnings("unchecked")
        public <S> Builder<S> with(AutocompletePresenter<S> presenter) {
            Builder<S> typed = (Builder<S>) this;
            typed.presenter = presenter;
            return typed;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Autocomplete<T> build() {
            if (source == null) throw new IllegalArgumentException("An EditText is needed");
            if (presenter == null) throw new IllegalArgumentException("A presenter is needed");
            return new Autocomplete<>(this);
        }
    }

    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private boolean handlingClick;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        // When no policy is given, a query here starts after '@' through CharPolicy, while the
        // library falls back to its SimplePolicy.
        policy = builder.policy != null ? builder.policy : new CharPolicy('@');
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setContentView(presenter.getView());
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(builder.background);
        popup.setElevation(builder.elevation);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            policy.onDismiss(source.getText());
            presenter.onViewHidden();
            if (callback != null) callback.onPopupVisibilityChanged(false);
        });
        presenter.setClickProvider(item -> {
            Editable text = source.getText();
            handlingClick = true;
            boolean used;
            try {
                used = callback != null && callback.onPopupItemClicked(text, item);
            } finally {
                handlingClick = false;
            }
            if (used) dismissPopup();
        });
        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!handlingClick) update(s);
            }
        });
    }

    /**
     * Runs only on text changes, not on caret moves, and asks only shouldShowPopup.
     * shouldDismissPopup is never called here, whereas the library asks it while the popup is
     * showing.
     */
    private void update(Editable text) {
        int cursor = Selection.getSelectionEnd(text);
        if (policy.shouldShowPopup(text, cursor)) {
            showPopup(policy.getQuery(text));
        } else {
            dismissPopup();
        }
    }

    public void showPopup(CharSequence query) {
        presenter.onQuery(query);
        if (popup.isShowing()) {
            popup.update(source, source.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        if (source.getWindowToken() == null) return;
        popup.setWidth(source.getWidth());
        popup.showAsDropDown(source);
        presenter.onViewShown();
        if (callback != null) callback.onPopupVisibilityChanged(true);
    }

    public void dismissPopup() {
        if (popup.isShowing()) popup.dismiss();
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }
}
