/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups at all. bind
 * checks for null, casts the root, and stores that same object both as the root and as
 * rvJobDataList.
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

public final class LayoutJobAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvJobDataList;

  private LayoutJobAdditionalDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvJobDataList) {
    this.rootView = rootView;
    this.rvJobDataList = rvJobDataList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobAdditionalDetailsBinding bind(@NonNull View rootView) {
    // This explicit null check gives a named NullPointerException instead of a failure deep in the
    // cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvJobDataList = (RecyclerView) rootView;

    // rootView and rvJobDataList refer to one object, so changes made through either field show
    // through getRoot().
    return new LayoutJobAdditionalDetailsBinding((RecyclerView) rootView, rvJobDataList);
  }
}
