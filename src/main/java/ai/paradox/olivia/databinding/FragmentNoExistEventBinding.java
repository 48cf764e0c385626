/*
 * Gives typed access to the views of the fragment_no_exist_event layout, whose LinearLayout root
 * holds five text views. The inflate overloads create the view tree and pass it to bind, which
 * finds every child by id and only then calls the private constructor. As a result, each public
 * field is non-null on any returned binding, and a layout lacking one of them makes bind throw
 * instead.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoExistEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvCreate;

  @NonNull
  public final TextViewCustomView tvDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvGoBack;

  @NonNull
  public final TextViewBoldCustomView tvNoExistTitle;

  @NonNull
  public final TextViewCustomView tvTitle;

  private FragmentNoExistEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvCreate, @NonNull TextViewCustomView tvDes,
      @NonNull TextViewSemiBoldCustomView tvGoBack,
      @NonNull TextViewBoldCustomView tvNoExistTitle, @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.tvDes = tvDes;
    this.tvGoBack = tvGoBack;
    this.tvNoExistTitle = tvNoExistTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoExistEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoExistEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the optional
    // attachment follows.
    View root = inflater.inflate(R.layout.fragment_no_exist_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoExistEventBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing required one is reported by its id.
    int id;
    // Lookups run in field order, and a null result breaks to the error path with id left at the
    // absent view, e.g. R.id.tvGoBack when tvCreate and tvDes were found but tvGoBack was not.
    missingId: {
      id = R.id.tvCreate;
      TextViewSemiBoldCustomView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      TextViewSemiBoldCustomView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvNoExistTitle;
      TextViewBoldCustomView tvNoExistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExistTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentNoExistEventBinding((LinearLayout) rootView, tvCreate, tvDes, tvGoBack,
          tvNoExistTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException naming the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
