/*
 * Gives typed, non-null references to the views of the fragment_suggestion layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, uses the root itself as llSlideView, and passes everything to the private constructor. bind
 * stops at the first absent child and throws a NullPointerException naming that child's resource
 * id, so a returned binding has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSuggestionBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object as llSlideView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSuggestionTint;

  /**
   * This is the root itself, not a child, so moving or restyling llSlideView changes the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout llSlideView;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final LinearLayout llSuggestionWhatsApp;

  @NonNull
  public final LinearLayout llSuggestions;

  @NonNull
  public final RecyclerView rCVSuggestions;

  @NonNull
  public final ScrollView svSuggestion;

  @NonNull
  public final TextViewCustomView tvSuggestionMessage;

  @NonNull
  public final View viewSuggestionDim;

  @NonNull
  public final View viewSuggestionKeyboard;

  private FragmentSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSuggestionTint, @NonNull RelativeLayout llSlideView,
      @NonNull LinearLayout llSuggestion, @NonNull LinearLayout llSuggestionWhatsApp,
      @NonNull LinearLayout llSuggestions, @NonNull RecyclerView rCVSuggestions,
      @NonNull ScrollView svSuggestion, @NonNull TextViewCustomView tvSuggestionMessage,
      @NonNull View viewSuggestionDim, @NonNull View viewSuggestionKeyboard) {
    this.rootView = rootView;
    this.imgSuggestionTint = imgSuggestionTint;
    this.llSlideView = llSlideView;
    this.llSuggestion = llSuggestion;
    this.llSuggestionWhatsApp = llSuggestionWhatsApp;
    this.llSuggestions = llSuggestions;
    this.rCVSuggestions = rCVSuggestions;
    this.svSuggestion = svSuggestion;
    this.tvSuggestionMessage = tvSuggestionMessage;
    this.viewSuggestionDim = viewSuggestionDim;
    this.viewSuggestionKeyboard = viewSuggestionKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each failed lookup leaves id holding the id that failed, skips the return, and reaches the
    // throw.
    missingId: {
      id = R.id.imgSuggestionTint;
      // findChildViewById searches only below rootView, never rootView itself, so the root cannot
      // be found this way.
      ImageView imgSuggestionTint = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestionTint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, before any later
      // child is checked.
      RelativeLayout llSlideView = (RelativeLayout) rootView;

      id = R.id.llSuggestion;
      LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.id.llSuggestionWhatsApp;
      LinearLayout llSuggestionWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionWhatsApp == null) {
        break missingId;
      }

      id = R.id.llSuggestions;
      LinearLayout llSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestions == null) {
        break missingId;
      }

      id = R.id.rCVSuggestions;
      RecyclerView rCVSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rCVSuggestions == null) {
        break missingId;
      }

      id = R.id.svSuggestion;
      ScrollView svSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (svSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionMessage;
      TextViewCustomView tvSuggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.viewSuggestionDim;
      View viewSuggestionDim = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestionDim == null) {
        break missingId;
      }

      id = R.id.viewSuggestionKeyboard;
      View viewSuggestionKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestionKeyboard == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentSuggestionBinding((RelativeLayout) rootView, imgSuggestionTint, llSlideView,
          llSuggestion, llSuggestionWhatsApp, llSuggestions, rCVSuggestions, svSuggestion,
          tvSuggestionMessage, viewSuggestionDim, viewSuggestionKeyboard);
    }
    // getResourceName turns the int into a package:type/entry string, so a missing llSuggestion
    // gives a message ending in id/llSuggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
