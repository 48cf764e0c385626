package ai.paradox.olivia.generated.callback;

/**
 * The click callback the data-binding compiler writes for layouts with an onClick lambda: it hands
 * each click to the binding with the id of the view's listener (see ViewKmHeaderBindingImpl).
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
