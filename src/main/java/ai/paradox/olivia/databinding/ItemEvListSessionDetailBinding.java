/*
 * Binds item_ev_list_session_detail, a layout made of one RecyclerView that is both root and
 * rCVCandidates. Inflation goes through bind, which rejects null and casts the root. The binding
 * therefore holds two references to one view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Class ItemEvListSessionDetailBinding
 * Class binding for layout item_ev_list_session_detail.xml
 */
public final class ItemEvListSessionDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Identical to rootView, so an adapter or layout manager set through either reference applies to
   * the same list.
   */
  @NonNull
  public final RecyclerView rCVCandidates;

  private ItemEvListSessionDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rCVCandidates) {
    this.rootView = rootView;
    this.rCVCandidates = rCVCandidates;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvListSessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvListSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_list_session_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookup. Any RecyclerView root is accepted, and other view types fail at the
   * cast.
   */
  @NonNull
  public static ItemEvListSessionDetailBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" on null input, before the cast could
    // let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rCVCandidates = (RecyclerView) rootView;

    return new ItemEvListSessionDetailBinding((RecyclerView) rootView, rCVCandidates);
  }
}
