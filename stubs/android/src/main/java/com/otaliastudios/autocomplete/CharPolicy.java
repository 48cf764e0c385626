// Stand-in for otaliastudios Autocomplete's CharPolicy: the popup shows while a word that starts with the
// given character is typed; the query is the text after the character, up to the caret.
package com.otaliastudios.autocomplete;

import android.text.Spannable;
import android.text.Spanned;

public class CharPolicy implements AutocompletePolicy {
    /** Marks the query in the text, so that getQueryRange finds it. */
    private static final class QuerySpan {
    }

    private final char character;

    public CharPolicy(char character) {
        this.character = character;
    }

    @Override
    public boolean shouldShowPopup(Spannable text, int cursorPos) {
        int start = queryStart(text, cursorPos);
        clear(text);
        if (start < 0) return false;
        text.setSpan(new QuerySpan(), start, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return true;
    }

    @Override
    public boolean shouldDismissPopup(Spannable text, int cursorPos) {
        return !shouldShowPopup(text, cursorPos);
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        int[] range = getQueryRange(text);
        return range == null ? "" : text.subSequence(range[0], range[1]);
    }

    @Override
    public void onDismiss(Spannable text) {
        clear(text);
    }

    /** The start of the query (just after the character) that ends at the caret, or -1. */
    private int queryStart(CharSequence text, int cursorPos) {
        if (cursorPos < 0 || cursorPos > text.length()) return -1;
        for (int i = cursorPos - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == character) {
                return i == 0 || Character.isWhitespace(text.charAt(i - 1)) ? i + 1 : -1;
            }
            if (Character.isWhitespace(c)) return -1;
        }
        return -1;
    }

    private static void clear(Spannable text) {
        for (QuerySpan span : text.getSpans(0, text.length(), QuerySpan.class)) {
            text.removeSpan(span);
        }
    }

    /** The start and end of the query being typed, or null when none is. */
    public static int[] getQueryRange(Spannable text) {
        QuerySpan[] spans = text.getSpans(0, text.length(), QuerySpan.class);
        if (spans.length == 0) return null;
        int start = text.getSpanStart(spans[0]);
        int end = text.getSpanEnd(spans[0]);
        return start < 0 || end < start ? null : new int[]{start, end};
    }
}
