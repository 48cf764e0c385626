// Stand-in for androidx.emoji2:emoji2-views' EmojiEditText (not served): an EditText that hands emoji
// input and rendering to the served emoji2-views-helper.
package androidx.emoji2.widget;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public class EmojiEditText extends AppCompatEditText {
    // created on first use: the super constructor already calls setKeyListener
    private EmojiEditTextHelper helper;

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // wrap the listener the super constructor set, unless it went through setKeyListener
        if (helper == null) setKeyListener(getKeyListener());
    }

    private EmojiEditTextHelper helper() {
        if (helper == null) helper = new EmojiEditTextHelper(this, false);
        return helper;
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        super.setKeyListener(keyListener == null ? null : helper().getKeyListener(keyListener));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return connection == null ? null : helper().onCreateInputConnection(connection, outAttrs);
    }
}
